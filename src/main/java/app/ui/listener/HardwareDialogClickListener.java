/*
 * Closes the given dialog on click. Only the dialog is stored, so the listener keeps no reference
 * to the activity passed to its constructor.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

public class HardwareDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public HardwareDialogClickListener(SettingHardwareActivityNew activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
