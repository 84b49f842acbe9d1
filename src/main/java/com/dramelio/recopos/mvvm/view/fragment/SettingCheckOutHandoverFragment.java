/*
 * Handover settings screen. init copies three handover flags from the session's shop into fields
 * and shows them on three switches, whose listeners receive this fragment in setListeners. In
 * onDestroy the fields are compared with the shop and, if any differ, all three are written back
 * together. logSettings turns the current field values into one log message.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutHandoverBinding;
import com.melvitix.tool.base.BaseFragment;

import app.response.util.FormatUtils;
import app.business.SessionState;
import app.ui.listener3.CheckOutHandoverSwitchListener;
import app.ui.listener3.HandoverSwitchListener;
import app.ui.listener3.SwitchChangeListener;
import app.report.settlement.AppLogger;

import java.util.ArrayList;

/**
 * 交班设置
 */
public class SettingCheckOutHandoverFragment extends BaseFragment<FragmentSettingCheckOutHandoverBinding> {
    /**
     * Working copies of the shop's handover flags, filled in init and compared with the shop in
     * onDestroy.
     */
    public boolean handoverEnabled;
    public boolean handoverByOthers;
    public boolean safeHandover;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_handover;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {
        binding.firstSwitch.addOnCheckedChangeListener(new CheckOutHandoverSwitchListener(this));
        binding.secondSwitch.addOnCheckedChangeListener(new HandoverSwitchListener(this));
        binding.thirdSwitch.addOnCheckedChangeListener(new SwitchChangeListener(this));
    }

    @Override
    public void init() {
        handoverEnabled = SessionState.getShop().isHandoverEnable();
        handoverByOthers = SessionState.getShop().isEnableHandoverByOthers();
        safeHandover = SessionState.getShop().isEnableSafeHandOver();
        binding.firstSwitch.setChecked(handoverEnabled);
        binding.secondSwitch.setChecked(handoverByOthers);
        // The third switch shows the inverse of safeHandover, so checked means safe handover is
        // off.
        binding.thirdSwitch.setChecked(!safeHandover);
        // Both dependent sections are visible only while handover is enabled.
        if (handoverEnabled) {
            binding.firstSection.setVisibility(View.VISIBLE);
            binding.secondSection.setVisibility(View.VISIBLE);
        } else {
            binding.firstSection.setVisibility(View.GONE);
            binding.secondSection.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the enabled flag in the headline, with the handover-by-others flag and the
     * safe-handover flag as parameters.
     */
    public final void logSettings() {
        ArrayList<String> params = new ArrayList<>();
        params.add(FormatUtils.newBuilderString("允许他人交班收银(开关):").append(handoverByOthers) .toString());
        params.add("交班方式(是否为暗交班):" + safeHandover);
        AppLogger.logMessageList("通用设置->交班设置->启动交班:（开关）:" + handoverEnabled, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is written unless a flag differs; because the setters run as a group, a single
        // change rewrites all three values.
        if (handoverEnabled != SessionState.getShop().isHandoverEnable()
                || handoverByOthers != SessionState.getShop().isEnableHandoverByOthers()
                || safeHandover != SessionState.getShop().getEnableSafeHandover()) {
            SessionState.getShop().setHandoverEnable(handoverEnabled);
            SessionState.getShop().setEnableHandoverByOthers(handoverByOthers);
            SessionState.getShop().setEnableSafeHandover(safeHandover);
        }
    }
}
