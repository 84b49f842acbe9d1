/*
 * Mirrors each upload status value into the upload data file dialog while that dialog is open. It
 * records the status on the fragment, sets the status text, and shows a different set of action,
 * retry and close buttons for status 0, status 1 and any other value. When the dialog is missing
 * or hidden, the value is dropped and the status is not recorded.
 */
package app.ui.listener3;

import android.view.View;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

import app.ui2.ViewDialog;

/**
 * 对话框显示时，按上传状态（0、1、其他）更新上传数据文件对话框
 */
public final class DataSyncStatusObserver implements Observer {
    public final SettingSystemDataSyncFragment fragment;

    public DataSyncStatusObserver(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingSystemDataSyncFragment fragment = this.fragment;
        Integer it = (Integer) obj;
        ViewDialog viewDialog = fragment.uploadDataFileDialog;
        // The value is unboxed only inside this check, so a null status throws only while the
        // dialog is showing.
        if (viewDialog != null && viewDialog.isShowing()) {
            // Status 0 shows the success text and hides all three buttons, so no button is left to
            // press in the dialog.
            if (it.intValue() == 0) {
                fragment.updateUploadDataFileStatus(it);
                fragment.uploadDataFileDialogBinding.statusText.setText(R.string.settings_system_success);
                fragment.uploadDataFileDialogBinding.actionButton.setVisibility(View.GONE);
                fragment.uploadDataFileDialogBinding.retryButton.setVisibility(View.GONE);
                fragment.uploadDataFileDialogBinding.closeButton.setVisibility(View.GONE);
                return;
            }
            // Status 1 shows the preparing text with the action and retry buttons visible and
            // close hidden.
            if (it.intValue() == 1) {
                fragment.updateUploadDataFileStatus(it);
                fragment.uploadDataFileDialogBinding.statusText.setText(R.string.settings_data_sync_preparing);
                fragment.uploadDataFileDialogBinding.actionButton.setVisibility(View.VISIBLE);
                fragment.uploadDataFileDialogBinding.retryButton.setVisibility(View.VISIBLE);
                fragment.uploadDataFileDialogBinding.closeButton.setVisibility(View.GONE);
                return;
            }
            // Any other value, such as 2 or -1, takes this branch: fail text, action and close
            // buttons visible, retry hidden.
            fragment.updateUploadDataFileStatus(it);
            fragment.uploadDataFileDialogBinding.statusText.setText(R.string.settings_fail_rollback);
            fragment.uploadDataFileDialogBinding.actionButton.setVisibility(View.VISIBLE);
            fragment.uploadDataFileDialogBinding.retryButton.setVisibility(View.GONE);
            fragment.uploadDataFileDialogBinding.closeButton.setVisibility(View.VISIBLE);
        }
    }
}
