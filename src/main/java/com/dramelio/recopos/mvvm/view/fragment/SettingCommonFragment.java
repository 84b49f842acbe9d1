/*
 * Shows the common settings layout and gives its binding the view lifecycle owner. It adds no
 * listeners or click handling.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCommonBinding;
import com.melvitix.tool.base.BaseFragment;

/**
 * 通用设置
 */
public final class SettingCommonFragment extends BaseFragment<FragmentSettingCommonBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_common;
    }

    @Override
    public void init() {
        // With the view lifecycle owner, bound LiveData follows the view rather than the fragment
        // instance.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
