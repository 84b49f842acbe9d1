/*
 * Kotlin predicate that matches payments whose isTips flag equals 1. It is the exact complement of
 * PaymentNonTipsPredicate.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentTipsPredicate implements Function1<Payment, Boolean> {
    public static final PaymentTipsPredicate INSTANCE = new PaymentTipsPredicate();

    @Override
    public final Boolean invoke(Payment payment) {
        return Boolean.valueOf(payment.getIsTips() == 1);
    }
}
