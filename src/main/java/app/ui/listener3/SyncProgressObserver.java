package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

import app.ui2.ViewDialog;

/**
 * Pushes progress values from an observed integer into the upload dialog's progress view. Values
 * are dropped when the dialog is null or not showing, so updates that arrive before it opens or
 * after it closes are lost.
 */
public final class SyncProgressObserver implements Observer<Integer> {
    public final SettingSystemDataSyncFragment fragment;
    public SyncProgressObserver(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final void onChanged(Integer num) {
        SettingSystemDataSyncFragment fragment = this.fragment;
        // Auto-unboxing here means a null emission throws before the dialog check.
        int value = num;
        ViewDialog viewDialog = fragment.uploadDataFileDialog;
        if (viewDialog != null && viewDialog.isShowing()) {
            fragment.uploadDataFileDialogBinding.progressView.setPosition(value);
        }
    }
}
