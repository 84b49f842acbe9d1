/*
 * Shared activity-result callback that casts the result to ActivityResult and reads its result
 * code, but takes no action on it.
 */
package app.ui.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.MainActivity;

public final class MainActivityResultCallback implements ActivityResultCallback {
    /**
     * Single shared instance; the class holds no fields, so one object can serve every
     * registration.
     */
    public static final MainActivityResultCallback INSTANCE = new MainActivityResultCallback();

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activityResult.getResultCode();
    }
}
