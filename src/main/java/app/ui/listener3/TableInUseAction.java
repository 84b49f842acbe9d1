/*
 * Function callback that calls the fragment's tableReserveDefault each time it is invoked and
 * returns null rather than Unit.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import kotlin.jvm.functions.Function0;

public final class TableInUseAction implements Function0 {
    public final ShopTableInfoStatusInUseFragment fragment;

    public TableInUseAction(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.fragment.tableReserveDefault();
        return null;
    }
}
