package app.ui.listener3;

import app.mvvm.tasks.UploadDataFileParamsHandler;
import app.vip.model.OssModel;
import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

/**
 * Requests the upload parameters again on every click; the results come back through the
 * uploadDataFileViewModel observers.
 */
public final class DataSyncClickListener implements View.OnClickListener {
    public final SettingSystemDataSyncFragment fragment;

    public DataSyncClickListener(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final void onClick(View view) {
        OssModel.instance.requestUploadParams(new UploadDataFileParamsHandler(fragment.uploadDataFileViewModel));
    }
}
