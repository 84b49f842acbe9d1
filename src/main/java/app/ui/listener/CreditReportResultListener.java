package app.ui.listener;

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
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. A cancelled or other result leaves the statement as it is.
        if (activityResult.getResultCode() == -1) {
            creditReportActivity.loadStatement(NoOpAction.INSTANCE);
        }
    }
}
