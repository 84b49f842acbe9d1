package app.ui.listener3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Stateless singleton result callback; it reads the returned result code and takes no other
 * action.
 */
public final class SellOutResultCallback implements ActivityResultCallback<ActivityResult> {
    public static final SellOutResultCallback INSTANCE = new SellOutResultCallback();

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        activityResult.getResultCode();
    }
}
