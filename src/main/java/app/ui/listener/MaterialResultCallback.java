/*
 * Receives the result of a material picker activity and replaces the view model's selected
 * materials with the ones it returns. Only an OK result whose data carries a "selectedMaterials"
 * parcelable list changes anything.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialResultCallback implements ActivityResultCallback {
    public final MaterialOperationStatisticsActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        MaterialOperationStatisticsActivity materialOperationStatisticsActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultIndex = MaterialOperationStatisticsActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(materialOperationStatisticsActivity, "this$0");
        // A cancelled result or missing data leaves the current
        // selection unchanged.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // An OK result without this extra also leaves the selection untouched. An empty
                // list, though, clears the selection.
                ArrayList parcelableArrayListExtra = data.getParcelableArrayListExtra("selectedMaterials");
                if (parcelableArrayListExtra != null) {
                    // Clearing before addAll makes the selection hold exactly the returned items;
                    // without it, each pick would append to the old entries and could duplicate
                    // them.
                    materialOperationStatisticsActivity.getViewModel().getSelectedMaterials().clear();
                    materialOperationStatisticsActivity.getViewModel().getSelectedMaterials().addAll(parcelableArrayListExtra);
                }
            }
        }
    }

    public MaterialResultCallback(MaterialOperationStatisticsActivity materialOperationStatisticsActivity) {
        this.activity = materialOperationStatisticsActivity;
    }
}
