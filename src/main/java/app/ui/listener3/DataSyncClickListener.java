package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

/**
 * Starts a data sync on every click, so repeated clicks each call startSync.
 */
public final class DataSyncClickListener implements View.OnClickListener {
    public final SettingSystemDataSyncFragment fragment;

    public DataSyncClickListener(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.syncManager.startSync();
    }
}
