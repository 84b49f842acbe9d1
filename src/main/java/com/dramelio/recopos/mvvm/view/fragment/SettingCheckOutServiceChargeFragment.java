/*
 * Shows the service charge rate settings screen by inflating its layout and binding a
 * ServiceChargeViewModel to it. It adds no listeners or click handling of its own.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutServiceChargeBinding;
import com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel;
import com.melvitix.tool.base.BaseFragment;

/**
 * 服务费费率
 */
public class SettingCheckOutServiceChargeFragment extends BaseFragment<FragmentSettingCheckOutServiceChargeBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_service_charge;
    }

    @Override
    public void init() {
        // The view lifecycle owner is the binding's lifecycle owner here, as in the other settings
        // screens.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back for as long as this fragment's ViewModelStore is kept.
        ServiceChargeViewModel serviceChargeViewModel = new ViewModelProvider(this).get(ServiceChargeViewModel.class);
        binding.setViewModel(serviceChargeViewModel);
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
