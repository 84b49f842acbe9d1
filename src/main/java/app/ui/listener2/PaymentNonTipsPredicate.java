/*
 * Kotlin predicate that keeps payments whose isTips flag is anything other than 1, so both 0 and 2
 * count as non-tip.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentNonTipsPredicate implements Function1<Payment, Boolean> {
    public static final PaymentNonTipsPredicate INSTANCE = new PaymentNonTipsPredicate();

    @Override
    public final Boolean invoke(Payment payment) {
        return Boolean.valueOf(payment.getIsTips() != 1);
    }
}
