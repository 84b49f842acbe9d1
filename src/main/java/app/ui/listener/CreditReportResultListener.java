/*
 * Receives the result of an activity launched from the credit report screen and, when it returns
 * RESULT_OK, reloads the statement on that screen with NoOpAction.INSTANCE as its argument.
 */
package app.ui.listener;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity;

public final class CreditReportResultListener implements ActivityResultCallback {
    public final CreditReportActivity activity;

    public CreditReportResultListener(CreditReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CreditReportActivity creditReportActivity = this.activity;
        // The callback is untyped, so the incoming object is cast; anything other than an
        // ActivityResult would throw ClassCastException here.
        ActivityResult activityResult = (ActivityResult) obj;
        // A cancelled or other result leaves the statement as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            creditReportActivity.loadStatement(NoOpAction.INSTANCE);
        }
    }
}
