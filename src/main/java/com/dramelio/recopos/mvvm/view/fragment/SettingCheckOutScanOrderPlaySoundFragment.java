/*
 * Scan-order voice settings screen: init sets the view lifecycle owner and passes the shop's
 * scan-code settings from the session to the layout binding; no listeners are registered.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutScanOrderPlaySoundBinding;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;

/**
 * 扫码点单语音
 */
public final class SettingCheckOutScanOrderPlaySoundFragment extends BaseFragment<FragmentSettingCheckOutScanOrderPlaySoundBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_scan_order_play_sound;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        // The lifecycle owner is set before binding, so LiveData used in the layout updates only
        // while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setShopScanCode(SessionState.getShop().getScanCode());
    }

    @Override
    public void onClick(final View view) {

    }
}
