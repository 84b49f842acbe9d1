/*
 * Close click on the hardware delete dialog, which dismisses the dialog passed in and does nothing
 * else.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.ui2.ViewDialog;

public class HardwareDeleteDialogCloseListener implements View.OnClickListener {
    public final ViewDialog dialog;

    /**
     * The activity parameter is not stored; only the dialog is kept.
     */
    public HardwareDeleteDialogCloseListener(SettingHardwareActivityNew activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
