/*
 * A one-argument Kotlin lambda that reacts to a Boolean result. On true it clears the fragment's
 * checked-table selection. If the view model still holds a table, it then broadcasts that table
 * through RefreshShopTableLiveData. On false it does nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopTableScanOrderCallback extends Lambda implements Function1 {
    public final ShopTableInfoStatusScanOrderFragment fragment;

    public ShopTableScanOrderCallback(ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment) {
        // An arity of 1 marks this lambda as taking one parameter.
        super(1);
        this.fragment = shopTableInfoStatusScanOrderFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry unboxes the Boolean, so a null argument throws NullPointerException.
        // It always returns Unit.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        if (z) {
            ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment = this.fragment;
            int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
            // The selection is reset before the table check, even when no table is available.
            shopTableInfoStatusScanOrderFragment.resetCheckedTable();
            ShopTableDto value = shopTableInfoStatusScanOrderFragment.getViewModel().shopTable.getValue();
            // A null table skips the broadcast and leaves only the reset done.
            if (value != null) {
                RefreshShopTableLiveData.INSTANCE.postShopTable(value);
                return;
            }
            return;
        }
    }
}
