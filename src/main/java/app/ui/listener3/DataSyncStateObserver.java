/*
 * Observer that closes the fragment's upload-data dialog on each change when the dialog is
 * showing. The same happens for a true or a false value.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

import app.ui2.ViewDialog;

public final class DataSyncStateObserver implements Observer {
    public final SettingSystemDataSyncFragment fragment;

    public DataSyncStateObserver(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingSystemDataSyncFragment syncFragment = this.fragment;
        // A value that is not a Boolean fails this cast.
        Boolean state = (Boolean) obj;
        ViewDialog loadingDialog = syncFragment.uploadDataFileDialog;
        // The null check covers a dialog that was never created. A hidden dialog is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            syncFragment.uploadDataFileDialog.dismiss();
        }
    }
}
