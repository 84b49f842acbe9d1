/*
 * Click listener that dismisses the fragment's upload-data-file dialog; that field must be set
 * before the click arrives.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

public final class SyncClickListener implements View.OnClickListener {
    public final SettingSystemDataSyncFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.uploadDataFileDialog.dismiss();
    }

    public SyncClickListener(SettingSystemDataSyncFragment fragment) {
        this.fragment = fragment;
    }
}
