/*
 * When the refund dialog is dismissed, publishes the refunded order as SessionState.lastOrder,
 * opens the refund report details screen and finishes the quick refund screen.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.QuickOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsRefundActivity;

import app.business.SessionState;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRefundDismissListener implements DialogInterface.OnDismissListener {
    private final OrderDto order;
    private final QuickOrderRefundActivity activity;

    public OrderRefundDismissListener(OrderDto orderDto, QuickOrderRefundActivity quickOrderRefundActivity) {
        this.order = orderDto;
        this.activity = quickOrderRefundActivity;
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        OrderDto order = this.order;
        QuickOrderRefundActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(order, "$order");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The order is handed over through this shared static field rather than the intent, and it
        // is set before the next activity is started.
        SessionState.lastOrder = order;
        activity.startActivity(new Intent(activity, ReportDetailsRefundActivity.class));
        activity.finish();
    }
}
