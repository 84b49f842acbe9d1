package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function1;

public final class OrderPayNumberCallback implements Function1 {
    public final OrderPayActivity activity;

    public OrderPayNumberCallback(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // The order number must be set before onOrderPaid, which works on the same order.
        String orderNumber = (String) value;
        activity.order.setOrderNumber(orderNumber);
        activity.scanPayViewModel.onOrderPaid(activity.order, true);
        return null;
    }

}
