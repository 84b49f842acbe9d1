/*
 * Computes an order's net payment through payments of type 10. It sums the order's own type-10
 * payments, then looks up refund orders linked to the order's id in cold data and subtracts each
 * refund's type-10 sum. The shared INSTANCE holds no state.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderNetPaymentMapper implements Function<OrderDto, Double> {
    public static final OrderNetPaymentMapper INSTANCE = new OrderNetPaymentMapper();

    public OrderNetPaymentMapper() {
    }

    @Override
    public final Double apply(OrderDto orderDto) {
        List<Payment> payments = orderDto.getPayments();
        ArrayList list = FormatUtils.copyListChecked(payments, "it.payments");
        Iterator<Payment> iterator = payments.iterator();
        while (iterator.hasNext()) {
            Payment payment = iterator.next();
            // Only payments of type 10 are appended to the list summed below; other types
            // contribute nothing through this loop.
            if (payment.getType() == 10) {
                list.add(payment);
            }
        }
        double dDoubleValue = 0.0d;
        for (Payment payment : (ArrayList<Payment>) list) {
            // Plain double addition is used here, so totals can carry floating-point rounding.
            dDoubleValue += payment.getValue();
        }
        // refunds of this order reduce the total
        Iterable refundOrders = GreenDaoUtil.queryRefundOrderByOldIdFromColdData(orderDto.getId());
        // With no refund orders, the forward sum is returned as it is.
        if (AppUtils.isNotEmpty(refundOrders)) {
            for (OrderDto refundOrder : (Iterable<OrderDto>) refundOrders) {
                List<Payment> refundPayments = refundOrder.getPayments();
                ArrayList refundList = FormatUtils.copyListChecked(refundPayments, "it.payments");
                Iterator<Payment> refundIterator = refundPayments.iterator();
                while (refundIterator.hasNext()) {
                    Payment payment = refundIterator.next();
                    if (payment.getType() == 10) {
                        refundList.add(payment);
                    }
                }
                double refundSum = 0.0d;
                for (Payment payment : (ArrayList<Payment>) refundList) {
                    refundSum += payment.getValue();
                }
                // Each refund order's type-10 sum is subtracted on its own; for example, 50.0 paid
                // with refunds of 10.0 and 5.0 yields 35.0.
                dDoubleValue -= refundSum;
            }
        }
        return dDoubleValue;
    }
}
