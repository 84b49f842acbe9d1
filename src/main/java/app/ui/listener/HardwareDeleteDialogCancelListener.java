/*
 * Cancel click on the hardware delete dialog: it only dismisses the dialog and does nothing to the
 * hardware.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

public class HardwareDeleteDialogCancelListener implements View.OnClickListener {
    public final ViewDialog dialog;

    /**
     * Only the dialog is stored; the activity argument is accepted but not kept.
     */
    public HardwareDeleteDialogCancelListener(SettingHardwareActivityNew settingHardwareActivityNew, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
