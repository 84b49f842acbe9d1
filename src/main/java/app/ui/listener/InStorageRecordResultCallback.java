/*
 * Reloads the material in-storage record list when a launched screen returns RESULT_OK. Any other
 * result code leaves the list as it is.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageRecordActivity;

public final class InStorageRecordResultCallback implements ActivityResultCallback {
    public final MaterialInStorageRecordActivity activity;

    public InStorageRecordResultCallback(MaterialInStorageRecordActivity materialInStorageRecordActivity) {
        this.activity = materialInStorageRecordActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // The page is reset to 1 before loadPage, so the reload starts from the first page
            // instead of the page last viewed.
            this.activity.getViewModel().currentPage.setValue(1);
            this.activity.getViewModel().loadPage();
        }
    }
}
