/*
 * Given a list of cancel-payment groups, scans the groups and their payments in order. It stores
 * on the pay activity the deposit of the first payment with a positive deposit, or 0.0 when none
 * has one, and returns null.
 */
package app.ui.listener;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.order.CancelPayment;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderPaymentDepositFunction implements Function1 {
    public final OrderPayActivity activity;

    public OrderPaymentDepositFunction(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        // Stays 0.0 for an empty list or when no payment has a deposit above zero.
        double deposit = 0.0;
        if (AppUtils.isNotEmpty(list)) {
            // take the first payment that carries a deposit
            outer:
            for (CancelPayment cancelPayment : (List<CancelPayment>) list) {
                for (Payment payment : cancelPayment.getList()) {
                    if (payment.getDeposit() > 0.0) {
                        deposit = payment.getDeposit();
                        // break outer leaves both loops at once, so for group deposits [[0, 0],
                        // [5.0, 8.0]] the result is 5.0, not 8.0.
                        break outer;
                    }
                }
            }
        }
        activity.deposit = deposit;
        return null;
    }
}
