/*
 * Click handler that makes the order settlement activity show its selection dialog, passing the
 * argument 1.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSettlementClickListener implements View.OnClickListener {
    public final OrderSettlementActivity activity;
    public OrderSettlementClickListener(OrderSettlementActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        OrderSettlementActivity activity = this.activity;
        // A null captured activity throws here, before any dialog call.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showSelectDialog(1);
    }
}
