/*
 * Dismisses its dialog on click. The data sync fragment passed to the constructor is not stored;
 * only the dialog is kept.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

import app.ui2.ViewDialog;

public class SyncDialogDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SyncDialogDismissListener(SettingSystemDataSyncFragment settingSystemDataSyncFragment, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
