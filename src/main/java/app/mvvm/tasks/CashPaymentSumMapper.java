/*
 * Collects an order's payments of type 1 into the list returned by FormatUtils.copyListChecked and
 * returns the sum of the values in that list as a boxed Double. It is a map function from OrderDto
 * to a number, and a single shared instance is built once in the static initializer. Filtering and
 * summing are two separate passes over the data.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CashPaymentSumMapper implements Function {
    public static final CashPaymentSumMapper instance;

    public final Object apply(Object value) {
        List payments = ((OrderDto) value).getPayments();
        ArrayList target = FormatUtils.copyListChecked(payments, "it.payments");
        Iterator iterator = payments.iterator();

        boolean matches;
        Object it;
        while(iterator.hasNext()) {
            it = iterator.next();
            Payment payment = (Payment)it;
            // A payment is appended to target only when its type is 1; other types are skipped.
            if (payment.getType()==1){
                matches = true;
            }else {
                matches = false;
            }

            if (matches) {
                target.add(it);
            }
        }

        Iterable filtered = (Iterable) target;
        // If target holds no payments the loop adds nothing and 0.0 is returned; the primitive sum
        // is autoboxed to Double on return.
        double sum = 0.0D;

        for (Object element : filtered) {
            sum = sum + ((Payment) element).getValue();
        }

        return sum;
    }

    public CashPaymentSumMapper() {
    }

    static {
        // Eager creation in the static block means instance is ready as soon as the class loads,
        // so callers can share it without constructing their own.
        CashPaymentSumMapper mapper = new CashPaymentSumMapper();
        instance = mapper;
    }
}
