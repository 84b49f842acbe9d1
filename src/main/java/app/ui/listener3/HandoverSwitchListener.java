/*
 * Switch listener that copies the new checked state into the fragment's handoverByOthers field
 * before calling logSettings. Because of that order, logSettings already sees the new value.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutHandoverFragment;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public final class HandoverSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingCheckOutHandoverFragment fragment;

    public HandoverSwitchListener(SettingCheckOutHandoverFragment settingCheckOutHandoverFragment) {
        this.fragment = settingCheckOutHandoverFragment;
    }

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        SettingCheckOutHandoverFragment handoverFragment = this.fragment;
        handoverFragment.handoverByOthers = isChecked;
        handoverFragment.logSettings();
    }
}
