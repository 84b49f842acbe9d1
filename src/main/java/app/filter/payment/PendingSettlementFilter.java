/*
 * Predicate on a Payment that is true only for type 14 with settlement status 0;
 * UnsettledPrepaidFilter applies the same test.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PendingSettlementFilter implements Function1 {
    public static final PendingSettlementFilter INSTANCE = new PendingSettlementFilter();
    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 14 && payment.getSettlementStatus() == 0;
    }
}
