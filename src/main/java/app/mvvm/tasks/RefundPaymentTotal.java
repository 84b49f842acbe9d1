/*
 * Sums the values of an order's payments whose type is 10. Then, for each refund order that cold
 * data lists under this order's id, it subtracts the sum of that refund order's type-10 payments
 * and returns the result as a Double. For example, order payments of 50.0 (type 10) and 20.0
 * (another type), plus one refund order with a type-10 payment of 15.0, give 50.0 − 15.0 = 35.0.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RefundPaymentTotal implements Function {
    public static final RefundPaymentTotal INSTANCE = new RefundPaymentTotal();

    @Override
    public final Object apply(Object obj) {
        OrderDto order = (OrderDto) obj;
        List<Payment> payments = order.getPayments();
        // The filtered payments are appended to the list that copyListChecked returns, and the
        // total below sums that whole list. The loop walks payments directly, so the order's
        // payment list must be non-null.
        ArrayList copyListChecked = FormatUtils.copyListChecked(payments, "it.payments");
        Iterator<Payment> paymentIterator = payments.iterator();
        while (paymentIterator.hasNext()) {
            Payment next = paymentIterator.next();
            boolean matches;
            if (next.getType() == 10) {
                matches = true;
            } else {
                matches = false;
            }

            if (matches) {
                copyListChecked.add(next);
            }
        }

        double total = 0.0;
        for (Payment payment : (ArrayList<Payment>) copyListChecked) {
            total += payment.getValue();
        }

        // Subtract the type-10 payments already returned by refund orders of this order
        Iterable orders = GreenDaoUtil.queryRefundOrderByOldIdFromColdData(order.getId());
        // A null or empty result skips the loop, and the total stays the order's own type-10 sum.
        if (AppUtils.isNotEmpty(orders)) {
            Intrinsics.checkNotNullExpressionValue(orders, "list");
            for (OrderDto refundOrder : (Iterable<OrderDto>) orders) {
                List<Payment> refundPayments = refundOrder.getPayments();
                // Each refund order is handled like the order itself: its type-10 payments are
                // appended to the list copyListChecked returns, and that list is summed.
                ArrayList refundList = FormatUtils.copyListChecked(refundPayments, "it.payments");
                Iterator<Payment> refundIterator = refundPayments.iterator();
                while (refundIterator.hasNext()) {
                    Payment refundPayment = refundIterator.next();
                    if (refundPayment.getType() == 10) {
                        refundList.add(refundPayment);
                    }
                }

                double refundTotal = 0.0;
                for (Payment payment : (ArrayList<Payment>) refundList) {
                    refundTotal += payment.getValue();
                }

                // Nothing bounds the result at zero: refunds of 60.0 against a 50.0 sum return
                // −10.0.
                total -= refundTotal;
            }
        }

        return Double.valueOf(total);
    }
}
