/*
 * OSS upload progress callback that turns the bytes sent into a percentage and posts it to the
 * view model's uploadProgress.
 */
package app.mvvm.tasks;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.dramelio.recopos.mvvm.viewmodel.UploadDataFileViewModel;

public final class UploadProgressCallback implements OSSProgressCallback {
    public final UploadDataFileViewModel viewModel;

    public UploadProgressCallback(UploadDataFileViewModel uploadDataFileViewModel) {
        this.viewModel = uploadDataFileViewModel;
    }

    @Override
    public final void onProgress(Object obj, long currentSize, long totalSize) {
        UploadDataFileViewModel viewModel = this.viewModel;
        // The upload covers the range from 20 to 100 percent
        int progress = (int) ((double) currentSize / totalSize * 100 * 0.8) + 20;
        // For example, 50 of 100 bytes gives 0.5 × 100 × 0.8 = 40, and adding 20 gives 60; the int
        // cast truncates any fraction. postValue is used so the callback may run off the main
        // thread.
        viewModel.uploadProgress.postValue(progress);
    }
}
