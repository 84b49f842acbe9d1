/*
 * Scan-order settings screen: init passes the shop's scan-code settings from the session to the
 * layout binding, and setListeners registers nothing.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutScanOrderBinding;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;

/**
 * 扫码点单
 */
public final class SettingCheckOutScanOrderFragment extends BaseFragment<FragmentSettingCheckOutScanOrderBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_scan_order;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        // Unlike the play-sound screen, this binding is given no lifecycle owner.
        binding.setShopScanCode(SessionState.getShop().getScanCode());
    }
}
