/*
 * A shared, stateless function that sums an order's payment values over a list built from
 * FormatUtils.copyListChecked's result plus each payment of type 2, returning the total as a boxed
 * double.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class OrderPaymentSum implements Function {
    public static final OrderPaymentSum INSTANCE = new OrderPaymentSum();

    @Override
    public final Object apply(Object obj) {
        OrderDto orderDto = (OrderDto) obj;
        List<Payment> payments = orderDto.getPayments();
        ArrayList<Payment> list = FormatUtils.copyListChecked(payments, "it.payments");
        for (Payment payment : payments) {
            if (payment.getType() == 2) {
                list.add(payment);
            }
        }
        // Values are added as plain doubles, so the total carries binary floating-point rounding,
        // unlike the PosHelper decimal helpers used by the observers.
        double d = 0;
        for (Payment payment : list) {
            d += payment.getValue();
        }
        return d;
    }
}
