/*
 * True for a Payment whose tips flag equals 1, whatever its type; shared as a single-argument
 * function through INSTANCE.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class TipsPaymentPredicate implements Function1<Payment, Boolean> {
    public static final TipsPaymentPredicate INSTANCE = new TipsPaymentPredicate();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(Payment payment) {
        return payment.getIsTips() == 1;
    }
}
