/*
 * Applies the rounding switch: the fragment's rounding is enabled as 1 or disabled as 0, the
 * cardinality row is shown only while the switch is on, the change flag is set, and the shop's
 * update time is refreshed.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutRoundingFragment;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.bean.util.PosHelper;
import app.business.SessionState;

public final class RoundingSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public final SettingCheckOutRoundingFragment fragment;

    public RoundingSwitchListener(SettingCheckOutRoundingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(View view, boolean isChecked) {
        SettingCheckOutRoundingFragment fragment = this.fragment;
        fragment.rounding.setEnable(isChecked ? 1 : 0);
        PosHelper.setVisibilityBinding(fragment.binding.layoutCardinality, isChecked);
        fragment.roundingEnabledChanged = true;
        SessionState.getShop().updateTime();
    }
}
