/*
 * Click listener that dismisses the dialog given at construction, for a dialog shown from the
 * hardware-add screen.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;

public class HardwareAddDialogCloseListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public HardwareAddDialogCloseListener(SettingHardwareAddActivity settingHardwareAddActivity, ViewDialog viewDialog) {
        dialog = viewDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
