/*
 * Stateless predicate for Kotlin callers. It answers true only for a Payment whose isTips flag
 * equals 1, and the shared INSTANCE serves every use.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentTipsPredicate2 implements Function1 {
    public static final PaymentTipsPredicate2 INSTANCE = new PaymentTipsPredicate2();

    @Override
    public final Object invoke(Object payment) {
        return Boolean.valueOf(((Payment) payment).getIsTips() == 1);
    }
}
