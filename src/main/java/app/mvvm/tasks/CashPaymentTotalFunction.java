/*
 * Sums the values of an order's payments that have type 1 and returns the total as a boxed Double,
 * as an androidx Function taking an OrderDto.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public final class CashPaymentTotalFunction implements Function {
    public static final CashPaymentTotalFunction INSTANCE = new CashPaymentTotalFunction();

    @Override
    public final Object apply(Object obj) {
        // The payments are iterated directly, so a null payments list fails here with a
        // NullPointerException.
        List<Payment> payments = ((OrderDto) obj).getPayments();
        ArrayList arrayList = FormatUtils.copyListChecked(payments, "it.payments");
        // Payments with type 1 are appended after whatever copyListChecked returned.
        for (Object next : payments) {
            if (((Payment) next).getType() == 1) {
                arrayList.add(next);
            }
        }
        List<Payment> allCashPayments = (List) arrayList;
        double sum = 0.0d;
        // Adds each entry's value to a sum that starts at 0.0, so an empty list yields 0.0.
        for (Payment payment : allCashPayments) {
            sum += payment.getValue();
        }
        return Double.valueOf(sum);
    }
}
