/*
 * Opens the add-tips dialog on click. It passes the pay activity, the amount fixed at
 * construction, the activity's current order and an OrderTipSubmitter bound to the same activity.
 */
package app.ui.listener;

import android.view.View;

import app.ui.dialog.AddTipsDialog;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public final class OrderPayTipClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;
    /**
     * Fixed per listener, so each listener built with a different amount passes its own value.
     */
    public final double amount;

    public OrderPayTipClickListener(OrderPayActivity orderPayActivity, double d) {
        this.activity = orderPayActivity;
        this.amount = d;
    }

    @Override
    public final void onClick(View view) {
        OrderPayActivity orderPayActivity = this.activity;
        double d = this.amount;
        new AddTipsDialog(orderPayActivity, d, orderPayActivity.order, new OrderTipSubmitter(orderPayActivity));
    }
}
