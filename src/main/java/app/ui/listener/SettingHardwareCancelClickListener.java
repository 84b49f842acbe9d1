/*
 * Cancel handler for a dialog on the hardware settings screen. It clears the activity's
 * defaultDialogShown flag and then dismisses the dialog, so the flag no longer marks the dialog as
 * shown.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.ui2.ViewDialog;

public class SettingHardwareCancelClickListener implements View.OnClickListener {
    public final SettingHardwareActivityNew activity;
    public final ViewDialog dialog;

    public SettingHardwareCancelClickListener(SettingHardwareActivityNew settingHardwareActivityNew, ViewDialog dialog) {
        this.activity = settingHardwareActivityNew;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.activity.defaultDialogShown = false;
        this.dialog.dismiss();
    }
}
