/*
 * Shows the take-away scan order settings screen, binding the session shop's scan code into the
 * layout when the view is set up.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutTakeAwayScanOrderBinding;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;

public final class SettingCheckOutTakeAwayScanOrderFragment extends BaseFragment<FragmentSettingCheckOutTakeAwayScanOrderBinding> {

    public SettingCheckOutTakeAwayScanOrderFragment() {
        SessionState.getShop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_take_away_scan_order;
    }

    @Override
    public void init() {
        // The shop is read at the moment init runs, so the shown code reflects the session at view
        // creation; this assumes SessionState holds a shop.
        binding.setScanCode(SessionState.getShop().getScanCode());
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
