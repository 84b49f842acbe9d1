/*
 * Starts checkout from the order pay screen. Without a card password, the payment list is reset to
 * the one payment found by type and scene, set to the full settlement sum. The order then gets a
 * number before discounts are calculated. That number is the order's existing one, or comes from
 * the LAN model when this shop is not master, or from AppHelper when it is.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.ui.dialog.PasswordDialog2;
import kotlin.jvm.functions.Function0;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class OrderPayCheckoutAction implements Function0 {
    public final OrderPayActivity activity;

    public OrderPayCheckoutAction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        OrderPayActivity instance = activity;
        // A member card with a password hands payment to OrderPayPasswordCallback through
        // PasswordDialog2, and none of the steps below run.
        if (AppUtils.isNotEmpty(instance.memberCard.getPassword())) {
            PasswordDialog2 passwordDialog2 = new PasswordDialog2(instance, instance.memberCard.getPassword(), new OrderPayPasswordCallback(instance));
        } else {
            instance.paymentAdapter.clear();
            // When isEmptyValue reports no match, the adapter stays cleared and neither the
            // payments nor the order change.
            Payment payment = PosHelper.findPaymentByTypeAndScene(1, 14);
            if (!AppUtils.isEmptyValue(payment)) {
                payment.setValue(instance.order.getSettlementSum());
                // The single payment carries the whole settlement sum, and the same list is set on
                // both the activity and the order.
                List<Payment> singletonList = CollectionsKt.listOf(payment);
                instance.payments = singletonList;
                instance.order.setPayments(singletonList);
                // Discounts are calculated only once an order number exists; for a non-master shop
                // that step is left to OrderPayNumberHandler when the LAN request answers.
                if (!AppUtils.isEmptyValue(instance.order.getOrderNumber())) {
                    instance.calculateDiscounts();
                } else if (!SessionState.getShop().isMaster()) {
                    LanModel.INSTANCE.getOrderNumber(new OrderPayNumberHandler(instance));
                } else {
                    // A master shop generates the next number locally, then calculates at once.
                    instance.order.setOrderNumber(AppHelper.nextOrderNumber());
                    instance.calculateDiscounts();
                }
            }
        }
        return null;
    }
}
