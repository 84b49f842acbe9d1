/*
 * Switch listener for the check-out handover setting. It stores the inverse of the switch state in
 * the fragment's safeHandover field, then calls logSettings.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutHandoverFragment;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public final class SwitchChangeListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingCheckOutHandoverFragment fragment;

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        // Inverted: switching on sets safeHandover to false, and switching off sets it to true.
        fragment.safeHandover = !isChecked;
        fragment.logSettings();
    }

    public SwitchChangeListener(SettingCheckOutHandoverFragment fragment) {
        this.fragment = fragment;
    }
}
