/*
 * Predicate on a Payment that is true when its type is 10, 8, 9 or 14; any other type gives false.
 * ElectronicPaymentFilter runs the same test.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class ElectronicPaymentCheck implements Function1 {
    public static final ElectronicPaymentCheck INSTANCE = new ElectronicPaymentCheck();
    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 10 || payment.getType() == 8 || payment.getType() == 9 || payment.getType() == 14;
    }
}
