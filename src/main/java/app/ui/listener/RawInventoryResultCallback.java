/*
 * Relays the result code of a screen launched from the raw inventory activity as that activity's
 * own result, so its caller receives the same code.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.RawInventoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryResultCallback implements ActivityResultCallback {
    public final /* synthetic */ RawInventoryActivity activity;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        RawInventoryActivity rawInventoryActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int i2 = RawInventoryActivity.DEFAULT_FLAG;
        // Fails on a null activity before any result is set.
        Intrinsics.checkNotNullParameter(rawInventoryActivity, "this$0");
        // Set before the finish decision, so a non-OK code is still recorded on the activity even
        // though the screen stays open.
        rawInventoryActivity.setResult(activityResult.getResultCode());
        // The screen closes only on RESULT_OK, so the caller sees that same code. Any other
        // result keeps it open.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            rawInventoryActivity.finish();
        }
    }

    public RawInventoryResultCallback(RawInventoryActivity rawInventoryActivity) {
        this.activity = rawInventoryActivity;
    }
}
