/*
 * When the dialog is dismissed, posts a completion event through AppUtils.postEvent and then
 * closes the activity.
 */
package app.ui.listener;

import android.content.DialogInterface;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementKActivity;

public final class AntiSettlementDismissListener implements DialogInterface.OnDismissListener {

    public final OrderAntiSettlementKActivity activity;

    public AntiSettlementDismissListener(OrderAntiSettlementKActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        OrderAntiSettlementKActivity activity = this.activity;
        // The event goes out before finish(), which only schedules the close, so the activity is
        // still alive when it is posted.
        AppUtils.postEvent("Order_Anti_Settlement_Complete");
        activity.finish();
    }
}
