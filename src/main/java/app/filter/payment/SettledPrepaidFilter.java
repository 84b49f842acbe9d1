/*
 * Predicate that is true only for a Payment of type 14 with settlement status 1, the same test as
 * SettledPrepaidCheck.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class SettledPrepaidFilter implements Function1 {
    public static final SettledPrepaidFilter INSTANCE = new SettledPrepaidFilter();
    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 14 && payment.getSettlementStatus() == 1;
    }
}
