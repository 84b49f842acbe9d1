/*
 * Handles the result of an activity launched from MaterialInStorageActivity by copying its result
 * code onto this activity as its own result. The screen closes only when that code is RESULT_OK.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageActivity;

public final class MaterialInStorageResultCallback implements ActivityResultCallback
{
    public final MaterialInStorageActivity activity;
    
    @Override
    public final void onActivityResult(final Object o) {
        final MaterialInStorageActivity activity = this.activity;
        final ActivityResult activityResult = (ActivityResult)o;
        final int default_MODE = MaterialInStorageActivity.DEFAULT_MODE;
        // The code is set before any finish() call, so the screen that opened this one receives
        // the same code the child returned.
        activity.setResult(activityResult.getResultCode());
        // Only a successful result closes this screen; a cancelled one
        // keeps it open.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            activity.finish();
        }
    }
    
    public MaterialInStorageResultCallback(final MaterialInStorageActivity activity) {
        this.activity = activity;
    }
}
