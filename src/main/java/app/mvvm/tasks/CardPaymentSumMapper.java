/*
 * Totals the values of an order's payments whose type is 12 and returns the sum boxed as a Double,
 * for use as a mapping function.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import app.response.util.FormatUtils;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardPaymentSumMapper implements Function {
    public static final CardPaymentSumMapper instance = new CardPaymentSumMapper();

    @Override
    public final Object apply(Object o) {
        List<Payment> payments = ((OrderDto) o).getPayments();
        // The accumulator list starts as whatever FormatUtils.copyListChecked returns for the
        // order's payments. The loop then appends each type-12 payment, and the sum below covers
        // every element of that list.
        ArrayList copyListChecked = FormatUtils.copyListChecked(payments, "it.payments");
        for (Payment payment : payments) {
            if (payment.getType() == 12) {
                copyListChecked.add(payment);
            }
        }
        // An order with no type-12 payments adds nothing in the loop, so the sum is taken over the
        // returned list alone.
        double total = 0.0d;
        Iterator it = copyListChecked.iterator();
        while (it.hasNext()) {
            total += ((Payment)it.next()).getValue();
        }
        return Double.valueOf(total);
    }
}
