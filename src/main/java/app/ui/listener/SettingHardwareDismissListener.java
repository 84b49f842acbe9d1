package app.ui.listener;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

public final class SettingHardwareDismissListener implements DialogInterface.OnDismissListener {
    private final SettingHardwareActivityNew activity;

    public SettingHardwareDismissListener(SettingHardwareActivityNew settingHardwareActivityNew) {
        this.activity = settingHardwareActivityNew;
    }

    /**
     * Clears defaultDialogShown on every dismissal, whether the dialog was confirmed, cancelled or
     * closed, so the flag follows the dialog.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        SettingHardwareActivityNew activity = this.activity;
        activity.defaultDialogShown = false;
    }
}
