/*
 * Callback that shows a short toast confirming that the shop table's number of people was
 * modified, using a string looked up through the fragment.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import app.util.ToastUtils;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import kotlin.jvm.functions.Function0;

public final class ShopTableToastAction implements Function0 {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final Object invoke() {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached, before
        // getString is attempted.
        shopTableInfoStatusInUseFragment.requireContext();
        ToastUtils.showShortToast(shopTableInfoStatusInUseFragment.getString(R.string.toast_modify_shop_table_number_of_people_success));
        return null;
    }

    public ShopTableToastAction(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }
}
