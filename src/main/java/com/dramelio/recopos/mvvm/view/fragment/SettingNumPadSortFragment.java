/*
 * Binds the current shop from ShopInfoStore into the number-pad sort layout. The layout handles
 * display, and this screen registers no listeners.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingNumPadSortBinding;
import com.melvitix.tool.base.BaseFragment;

import app.report.settlement.ShopInfoStore;

public final class SettingNumPadSortFragment extends BaseFragment<FragmentSettingNumPadSortBinding> {

    @Override
    public void init() {
        // The view's lifecycle owner lets observable data in the binding update the views while
        // the view exists.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setShop(ShopInfoStore.getCurrentShop());
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_num_pad_sort;
    }

}
