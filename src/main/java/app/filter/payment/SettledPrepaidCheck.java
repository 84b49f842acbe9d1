/*
 * Predicate that is true only for a Payment of type 14 with settlement status 1; status 0, or any
 * other type, gives false.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class SettledPrepaidCheck implements Function1 {
    public static final SettledPrepaidCheck INSTANCE = new SettledPrepaidCheck();
    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 14 && payment.getSettlementStatus() == 1;
    }
}
