/*
 * Receives an order number, stores it on the activity's order, then reports that order as paid
 * through the scan-pay view model.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function1;

public final class OrderPayNumberListener implements Function1 {
    public final OrderPayActivity activity;

    public OrderPayNumberListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrderPayActivity activity = this.activity;
        String it = (String) obj;
        // The order matters: onOrderPaid receives the same order object, which already holds the
        // new number.
        activity.order.setOrderNumber(it);
        activity.scanPayViewModel.onOrderPaid(activity.order, true);
        return null;
    }
}
