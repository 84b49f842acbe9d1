/*
 * Hands an activity result to a wrapped callback: the untyped argument is cast to ActivityResult
 * and passed on unchanged.
 */
package app.util.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResultForwarder implements ActivityResultCallback {
    public final ActivityResultCallback delegate;

    public ResultForwarder(ActivityResultCallback activityResultCallback) {
        this.delegate = activityResultCallback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResultCallback activityResultCallback = this.delegate;
        // Any other result type throws ClassCastException here, before the delegate is checked or
        // called.
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResultCallback, "$onResult");
        activityResultCallback.onActivityResult(result);
    }
}
