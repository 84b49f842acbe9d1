/*
 * Callback that writes a new order number onto the activity's order and then recalculates
 * discounts.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderPayNumberHandler implements Function1<String, Unit> {
    public final OrderPayActivity activity;

    public OrderPayNumberHandler(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final Unit invoke(String orderNumber) {
        OrderPayActivity orderPayActivity = this.activity;
        orderPayActivity.order.setOrderNumber(orderNumber);
        // Runs only after the order number is set, so the recalculation runs against the order
        // that already carries it.
        orderPayActivity.calculateDiscounts();
        return null;
    }
}
