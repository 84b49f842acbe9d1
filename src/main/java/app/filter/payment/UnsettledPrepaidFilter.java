/*
 * Predicate that is true only for a Payment of type 14 with settlement status 0, the same test as
 * PendingSettlementFilter.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class UnsettledPrepaidFilter implements Function1 {
    public static final UnsettledPrepaidFilter INSTANCE = new UnsettledPrepaidFilter();
    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 14 && payment.getSettlementStatus() == 0;
    }
}
