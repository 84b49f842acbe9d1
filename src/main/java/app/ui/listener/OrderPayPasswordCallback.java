/*
 * Receives a Boolean result for the pay screen and, on true, rebuilds the order's payments before
 * submitting it. It clears the payment adapter, looks up the payment with type 1 and scene 14,
 * sets that payment's value to the order's settlement sum and makes it the only payment. The order
 * is then submitted, after an order number is obtained first if the order has none. On false, or
 * when no such payment is found, nothing is submitted, and null is returned in every case.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

public final class OrderPayPasswordCallback implements Function1 {
    public final OrderPayActivity activity;

    public OrderPayPasswordCallback(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderPayActivity activity = this.activity;
        Boolean success = (Boolean) obj;
        Objects.requireNonNull(activity);
        if (success) {
            // Cleared before the lookup, so the adapter ends up empty even when no matching
            // payment exists.
            activity.paymentAdapter.clear();
            Payment payment = PosHelper.findPaymentByTypeAndScene(1, 14);
            if (!AppUtils.isEmptyValue(payment)) {
                payment.setValue(activity.order.getSettlementSum());
                // listOf yields a one-element list; that same list is assigned to the activity's
                // payments field and handed to the order.
                List list = activity.payments = CollectionsKt.listOf(payment);
                activity.order.setPayments(list);
                // 没有单号时：主机本地生成，从机向主机获取
                if (AppUtils.isEmptyValue(activity.order.getOrderNumber())) {
                    if (SessionState.getShop().isMaster()) {
                        activity.order.setOrderNumber(AppHelper.nextOrderNumber());
                        activity.submitOrder();
                    } else {
                        // A slave asks the master for the number and submits once it arrives.
                        LanModel.INSTANCE.getOrderNumber(orderNumber -> {
                            activity.order.setOrderNumber(orderNumber);
                            activity.submitOrder();
                            return Unit.INSTANCE;
                        });
                    }
                } else {
                    activity.submitOrder();
                }
            }
        }
        return null;
    }
}
