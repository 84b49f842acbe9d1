/*
 * Sell-out settings screen: init gets a SettingCheckOutSelloutViewModel scoped to this fragment,
 * binds it to the layout together with the view lifecycle owner, and passes it to the switch
 * listener so that toggles reach the view model.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutSelloutBinding;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.ClearDishesSwitchListener;

/**
 * 沽清设置
 */
public class SettingCheckOutSelloutFragment extends BaseFragment<FragmentSettingCheckOutSelloutBinding> {
    public static final int defaultIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_sellout;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        // Because the view model is scoped to the fragment, the same instance survives re-creation
        // of the view for as long as the fragment lives.
        SettingCheckOutSelloutViewModel viewModel = new ViewModelProvider(this).get(SettingCheckOutSelloutViewModel.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        binding.sellOutSwitch.addOnCheckedChangeListener(new ClearDishesSwitchListener(viewModel));
    }
}
