/*
 * Result callback for the table split/merge selection screen that passes an "openTable" result
 * further up. When a launched activity returns RESULT_OK with "request" set to "openTable", this
 * activity sets the same intent as its own OK result and finishes.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.ShopTableSplitMergedSelectActivity;

import java.util.Objects;

public final class ShopTableSplitResultCallback implements ActivityResultCallback {
    public final ShopTableSplitMergedSelectActivity activity;

    public ShopTableSplitResultCallback(ShopTableSplitMergedSelectActivity shopTableSplitMergedSelectActivity) {
        this.activity = shopTableSplitMergedSelectActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ShopTableSplitMergedSelectActivity shopTableSplitMergedSelectActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // Objects.equals accepts null data or a missing extra, which simply fail to match; any
            // other request value leaves this screen open.
            if (Objects.equals("openTable", data == null ? null : data.getStringExtra("request"))) {
                shopTableSplitMergedSelectActivity.setResult(Activity.RESULT_OK, data);
                shopTableSplitMergedSelectActivity.finish();
            }
        }
    }
}
