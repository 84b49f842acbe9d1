/*
 * No-argument callback that starts the refund on OrderRefundActivity by calling processRefund and
 * returns null as its result.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.jvm.functions.Function0;

public final class OrderRefundCallback implements Function0 {
    public final OrderRefundActivity activity;

    public OrderRefundCallback(OrderRefundActivity orderRefundActivity) {
        this.activity = orderRefundActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.processRefund();
        return null;
    }
}
