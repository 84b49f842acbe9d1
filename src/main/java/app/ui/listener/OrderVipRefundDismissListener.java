package app.ui.listener;

import android.app.Activity;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.OrderVipRefundActivity;

import app.business.SessionState;
import app.check.util.AppUtils;

/**
 * Dismiss listener for VIP refund result dialog
 */
public class OrderVipRefundDismissListener implements DialogInterface.OnDismissListener {
    public final OrderVipRefundActivity activity;

    public OrderVipRefundDismissListener(OrderVipRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clear the refund state and finish the activity
        OrderVipRefundActivity instance = activity;
        // The static refund lists are cleared so a later refund does not pick up these orders or
        // products.
        SessionState.orderList = null;
        SessionState.refundProducts = null;
        AppUtils.postEvent("Order_Refund_Complete");
        // Set before finish so the caller receives it.
        instance.setResult(Activity.RESULT_OK);
        instance.finish();

    }
}
