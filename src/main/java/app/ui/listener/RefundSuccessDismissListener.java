/*
 * When the dialog it is attached to is dismissed, stores the activity's cached order as the
 * session's last order, posts Order_Refund_Complete and finishes the activity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.ReportDetailsActivity;

import app.business.SessionState;
import app.check.util.AppUtils;

public class RefundSuccessDismissListener implements DialogInterface.OnDismissListener {
    public final ReportDetailsActivity activity;

    public RefundSuccessDismissListener(ReportDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Assigned before the event is posted, so lastOrder is already in place when
        // Order_Refund_Complete goes out.
        SessionState.lastOrder = activity.cachedOrder;
        AppUtils.postEvent("Order_Refund_Complete");
        activity.finish();
    }
}
