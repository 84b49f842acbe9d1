/*
 * Click listener that dismisses the dialog it was constructed with each time the view is clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;

public class HardwareAddDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public HardwareAddDismissListener(SettingHardwareAddActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }
}
