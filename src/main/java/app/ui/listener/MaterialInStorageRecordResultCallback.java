/*
 * Handles the result of a screen launched from the in-storage record activity. When that screen
 * reports success, the activity's view model recomputes its total page count and then reloads the
 * page.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageRecordActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialInStorageRecordResultCallback implements ActivityResultCallback {
    public final /* synthetic */ MaterialInStorageRecordActivity activity;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MaterialInStorageRecordActivity materialInStorageRecordActivity = this.activity;
        // The launcher delivers an ActivityResult, so the untyped argument is cast directly; any
        // other type would throw ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        int i2 = MaterialInStorageRecordActivity.defaultIndex;
        // Fails fast on a null activity, before its view model is touched.
        Intrinsics.checkNotNullParameter(materialInStorageRecordActivity, "this$0");
        // On any other result, such as a cancel, the data is not reloaded. On
        // success, updateTotalPage runs before loadPage.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            materialInStorageRecordActivity.getViewModel().updateTotalPage();
            materialInStorageRecordActivity.getViewModel().loadPage();
        }
    }

    public MaterialInStorageRecordResultCallback(MaterialInStorageRecordActivity materialInStorageRecordActivity) {
        this.activity = materialInStorageRecordActivity;
    }
}
