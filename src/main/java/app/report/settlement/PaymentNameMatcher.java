/*
 * A predicate usable as Function1 that matches any Payment whose name equals the stored payment's
 * name. The untyped invoke casts to Payment first.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentNameMatcher implements Function1 {
    public final Payment payment;

    @Override
    public final Object invoke(Object obj) {
        return invoke((Payment) obj);
    }

    public final boolean invoke(Payment it) {
        return this.payment.getName().equals(it.getName());
    }

    public PaymentNameMatcher(Payment payment) {
        this.payment = payment;
    }
}
