/*
 * Predicate on a Payment that is true for types 10, 8, 9 and 14, the same test as
 * ElectronicPaymentCheck; every other type, including 0, gives false.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class ElectronicPaymentFilter implements Function1 {
    public static final ElectronicPaymentFilter INSTANCE = new ElectronicPaymentFilter();
    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 10 || payment.getType() == 8 || payment.getType() == 9 || payment.getType() == 14;
    }
}
