package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function1;

/**
 * Receives the order number, stores it on the order, then marks the order paid.
 */
public final class OrderPayNumberListener implements Function1 {
    public final OrderPayActivity activity;

    public OrderPayNumberListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OrderPayActivity this$0 = this.activity;
        String it = (String) obj;
        // Set first so onOrderPaid sees the number.
        this$0.order.setOrderNumber(it);
        this$0.scanPayViewModel.onOrderPaid(this$0.order, true);
        return null;
    }
}
