/*
 * Handles the result of a raw-inventory entry screen. When the screen returns RESULT_OK with a
 * MaterialRawInventroyPrepare extra, the matching rows in the view model's prepare adapter take
 * its margin count and are redrawn.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.RawInventoryActivity;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NewTableCallback implements ActivityResultCallback {
    public final RawInventoryActivity activity;

    public NewTableCallback(RawInventoryActivity rawInventoryActivity) {
        this.activity = rawInventoryActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            Bundle extras;
            Object prepareExtra;
            // A missing intent, missing extras or an absent key all yield null, and null skips the
            // update.
            if (data != null && (extras = data.getExtras()) != null) {
                prepareExtra = extras.get("materialRawInventoryPrepare");
            } else {
                prepareExtra = null;
            }
            // An extra of any other type fails here with ClassCastException.
            RawInventoryPrepareAdapter.MaterialRawInventroyPrepare prepare = (RawInventoryPrepareAdapter.MaterialRawInventroyPrepare) prepareExtra;
            if (prepare != null) {
                // 按物料更新对应行的盘点数
                for (RawInventoryPrepareAdapter.MaterialRawInventroyPrepare item : this.activity.getViewModel().prepareAdapter.items) {
                    // Intrinsics.areEqual compares the material ids with equals and treats two
                    // nulls as equal. Every matching row is updated, not just the first.
                    if (Intrinsics.areEqual(item.getMaterial().getId(), prepare.getMaterial().getId())) {
                        item.setMarginCount(prepare.getMarginCount());
                        // indexOf gives the row's position, so only that row is redrawn.
                        this.activity.getViewModel().prepareAdapter.notifyItemChanged(this.activity.getViewModel().prepareAdapter.items.indexOf(item));
                    }
                }
            }
        }
    }
}
