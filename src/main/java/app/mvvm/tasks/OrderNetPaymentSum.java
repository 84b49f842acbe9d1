/*
 * A shared, stateless function that turns an order into a net amount. It first sums the values of
 * the payments selected from the order. Then, for each refund order whose old id matches this
 * order's id in the cold data, it subtracts the same kind of sum taken over that refund's
 * payments. The result is a boxed double, and nothing stops it from going below zero when refunds
 * exceed the first sum.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OrderNetPaymentSum implements Function {
    public static final OrderNetPaymentSum INSTANCE = new OrderNetPaymentSum();

    @Override
    public final Object apply(Object obj) {
        OrderDto orderDto = (OrderDto) obj;
        List<Payment> payments = orderDto.getPayments();
        // The summed list starts from what FormatUtils.copyListChecked returns for the payments,
        // and then gains every payment of type 8, 9 or 14.
        ArrayList<Payment> list = FormatUtils.copyListChecked(payments, "it.payments");
        for (Payment payment : payments) {
            if (payment.getType() == 8 || payment.getType() == 9 || payment.getType() == 14) {
                list.add(payment);
            }
        }
        // Example: selected values of 30.0 and 20.0 give 50.0, and one refund order with a
        // selected value of 20.0 leaves 30.0.
        double d = 0.0d;
        for (Payment payment : list) {
            d += payment.getValue();
        }
        // Refund orders are looked up through GreenDaoUtil by this order's id; when
        // AppUtils.isNotEmpty rejects the result, nothing is subtracted.
        List<OrderDto> queryRefundOrderByOldIdFromColdData = GreenDaoUtil.queryRefundOrderByOldIdFromColdData(orderDto.getId());
        if (AppUtils.isNotEmpty(queryRefundOrderByOldIdFromColdData)) {
            Intrinsics.checkNotNullExpressionValue(queryRefundOrderByOldIdFromColdData, "list");
            // subtract what was already refunded in the matching payment types
            for (OrderDto orderDto2 : queryRefundOrderByOldIdFromColdData) {
                List<Payment> payments2 = orderDto2.getPayments();
                ArrayList<Payment> list2 = FormatUtils.copyListChecked(payments2, "it.payments");
                for (Payment payment2 : payments2) {
                    if (payment2.getType() == 8 || payment2.getType() == 9 || payment2.getType() == 14) {
                        list2.add(payment2);
                    }
                }
                double refunded = 0.0d;
                for (Payment payment2 : list2) {
                    refunded += payment2.getValue();
                }
                // Each refund order is subtracted separately, so several partial refunds add up
                // against the same original sum.
                d -= refunded;
            }
        }
        return d;
    }
}
