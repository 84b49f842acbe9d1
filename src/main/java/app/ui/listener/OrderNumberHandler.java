/*
 * Receives an order number, writes it onto the pay screen's order, then submits that order, and
 * returns null as the function result.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import kotlin.jvm.functions.Function1;

public final class OrderNumberHandler implements Function1
{
    public final OrderPayActivity activity;

    public OrderNumberHandler(OrderPayActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj)
    {
        OrderPayActivity activity = this.activity;
        String orderNumber = (String) obj;
        // The number is set before submitOrder runs, so the submit step sees it on the order.
        activity.order.setOrderNumber(orderNumber);
        activity.submitOrder();
        return null;
    }
}
