/*
 * No-argument function that builds a ListPickDialog2 titled with the seat string over the
 * fragment's table-info labels. It passes an initial list holding 0, five flags as given, and a
 * ShopTableTableUuidFunction and InUseStatusListCallback bound to the same fragment. It returns
 * null rather than Unit.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.ui.dialog.ListPickDialog2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Arrays;

public final class ShopTableSplitAction implements Function0 {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final Object invoke() {
        new ListPickDialog2(fragment.requireActivity(), fragment.getString(R.string.pos_seat), fragment.tableInfoViewModel.labels, new ArrayList(Arrays.asList(Integer.valueOf(0))), false, false, true, true, true, new ShopTableTableUuidFunction(fragment), new InUseStatusListCallback(fragment));
        return null;
    }

    public ShopTableSplitAction(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }
}
