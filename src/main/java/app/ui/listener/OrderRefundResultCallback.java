/*
 * Handles the result of a screen launched from the refund confirmation activity. On success it
 * goes back to the report details activity, and it reuses an instance of that activity if one is
 * already in the task.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.OrderRefundConfirmActivity;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

public final class OrderRefundResultCallback implements ActivityResultCallback {
    public final OrderRefundConfirmActivity activity;

    public OrderRefundResultCallback(OrderRefundConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        // Only RESULT_OK leads back to the report details; any other result stays here.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent intent = new Intent(activity, ReportDetailsNormalActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // With CLEAR_TOP and SINGLE_TOP, if report details is already in the task, the
            // activities above it are closed and it receives this intent through onNewIntent
            // instead of being created again.
            activity.startActivity(intent);
        }
    }

}
