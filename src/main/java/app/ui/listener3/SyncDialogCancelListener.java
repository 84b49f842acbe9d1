package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

/**
 * Click listener that dismisses the fragment's upload dialog. The dialog field is read at click
 * time, so it uses whichever dialog the fragment holds then.
 */
public final class SyncDialogCancelListener implements View.OnClickListener {
    public final SettingSystemDataSyncFragment fragment;
    public SyncDialogCancelListener(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.uploadDataFileDialog.dismiss();
    }
}
