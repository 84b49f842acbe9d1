/*
 * Sums the values of an order's payments of type 2 and returns the total as a Double. The payments
 * pass through a filtering loop that appends matches to the list from FormatUtils.copyListChecked,
 * then a second loop adds up every value in that list. A shared instance is created eagerly.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OrderPaymentSumMapper implements Function<OrderDto,Double> {

    public static final OrderPaymentSumMapper instance = new OrderPaymentSumMapper();

    @Override
    public Double apply(OrderDto orderDto) {
        double sum = 0;
        List<Payment> payments = orderDto.getPayments();
        ArrayList target = FormatUtils.copyListChecked(payments, "it.payments");
        Iterator iterator = payments.iterator();

        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            Payment it = (Payment)element;
            boolean matches;
            // Only type 2 is accepted here; any other type is skipped by the continue below.
            matches = it.getType() == 2;
            if (!matches) {
                continue;
            }

            target.add(element);
        }

        // The update expression runs after the body, so each addition uses the element just
        // fetched by next; an empty list leaves sum at 0.
        for(iterator = ((List)target).iterator(); iterator.hasNext(); sum += ((Payment)element).getValue()) {
            element = iterator.next();
        }
        return sum;
    }
}
