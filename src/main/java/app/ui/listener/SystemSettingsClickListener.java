/*
 * Click handler that only dismisses the activity's confirmDialog. That field is dereferenced
 * directly, so it must be set before any click arrives.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;

public final class SystemSettingsClickListener implements View.OnClickListener {
    public final SettingSystemActivity activity;

    @Override
    public final void onClick(View view) {
        SettingSystemActivity settingSystemActivity = this.activity;
        settingSystemActivity.confirmDialog.dismiss();
    }

    public SystemSettingsClickListener(SettingSystemActivity settingSystemActivity) {
        this.activity = settingSystemActivity;
    }
}
