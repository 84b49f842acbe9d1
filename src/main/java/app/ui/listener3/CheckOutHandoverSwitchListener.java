/*
 * Responds to the checkout handover switch in the settings fragment. Turning it on enables
 * handover and shows both settings sections. Turning it off is only accepted when BillPrintUtil
 * reports the handover as completed; otherwise a toast is shown and firstSwitch is set back to
 * checked. The settings are logged after every change.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutHandoverFragment;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.report.settlement.BillPrintUtil;

import app.util.ToastUtils;

import java.util.Objects;

/**
 * 交班设置开关：开启时显示相关设置；关闭时若条件不满足则提示并恢复为开启
 */
public final class CheckOutHandoverSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingCheckOutHandoverFragment fragment;

    public CheckOutHandoverSwitchListener(SettingCheckOutHandoverFragment settingCheckOutHandoverFragment) {
        this.fragment = settingCheckOutHandoverFragment;
    }

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        SettingCheckOutHandoverFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On: the flag is set before the sections are shown, so logSettings sees the new state.
        if (isChecked) {
            fragment.handoverEnabled = true;
            fragment.binding.firstSection.setVisibility(View.VISIBLE);
            fragment.binding.secondSection.setVisibility(View.VISIBLE);
        } else if (BillPrintUtil.isHandoverCompleted()) {
            fragment.handoverEnabled = false;
            fragment.binding.firstSection.setVisibility(View.GONE);
            fragment.binding.secondSection.setVisibility(View.GONE);
        } else {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getResources().getString(R.string.settings_table_failed_to_set_interval));
            fragment.binding.firstSwitch.setChecked(true);
        }
        // This runs in all three branches, including the refused one.
        fragment.logSettings();
    }
}
