/*
 * When the refund result dialog is dismissed, clears the session's draft order and refund
 * products, posts the refund-complete event, and closes the refund screen with RESULT_OK.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.DialogInterface;

import app.business.SessionState;
import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;

public final class ScanRefundDismissListener implements DialogInterface.OnDismissListener {
    public final ScanOrderVipRefundActivity activity;

    public ScanRefundDismissListener(ScanOrderVipRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Session fields are cleared before the event is posted, so code reacting to it sees no
        // leftover refund state.
        SessionState.draftOrder = null;
        SessionState.refundProducts = null;
        AppUtils.postEvent("Order_Refund_Complete");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
