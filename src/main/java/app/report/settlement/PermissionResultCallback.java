/*
 * Forwards an authorization result to a PermissionCallback only when the result code is -1, the
 * value of Activity.RESULT_OK; cancellation and every other code call nothing.
 */
package app.report.settlement;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final PermissionChecker.PermissionCallback callback;

    public PermissionResultCallback(PermissionChecker.PermissionCallback callback) {
        this.callback = callback;
    }

    public final void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            // When the result carries no intent, the callback still runs with an empty user id.
            this.callback.onAuthorized(activityResult.getData() != null ? activityResult.getData().getStringExtra("authorizedUserId") : "");
        }
    }
}
