/*
 * Provides a shared activity-result callback whose handler has an empty body, so any result it
 * receives is ignored.
 */
package app.ui.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;

public final class BookTableActivityResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * The class holds no state, so this single instance can serve every registration.
     */
    public static final BookTableActivityResultCallback INSTANCE = new BookTableActivityResultCallback();

    public BookTableActivityResultCallback() {
    }

    @Override
    public final void onActivityResult(ActivityResult it) {
    }
}
