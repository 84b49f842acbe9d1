/*
 * Confirm handler for the auto-sync dialog. It dismisses that dialog, sets the fragment's
 * syncResult to true, shows status 0 and the fragment's syncDialog, and only then resets the sync
 * state.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

import app.ui2.ViewDialog;

public class AutoSyncConfirmClickListener implements View.OnClickListener {
    public final SettingSystemDataSyncFragment fragment;
    public final ViewDialog dialog;

    public AutoSyncConfirmClickListener(SettingSystemDataSyncFragment fragment, ViewDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.syncResult.setValue(true);
        fragment.showStatus(0);
        fragment.syncDialog.show();
        // resetSyncState is static and takes the fragment explicitly; it runs last, after
        // syncDialog is already showing.
        SettingSystemDataSyncFragment.resetSyncState(fragment);
    }
}
