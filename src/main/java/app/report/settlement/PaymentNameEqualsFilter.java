/*
 * A Kotlin Function1 predicate that is true when a Payment's name equals the name of the payment
 * captured at construction. The captured payment's getName() must not be null.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentNameEqualsFilter implements Function1 {
    public final Payment payment;

    @Override
    public final Object invoke(Object obj) {
        return invoke((Payment) obj);
    }

    public final boolean invoke(Payment it) {
        return this.payment.getName().equals(it.getName());
    }

    public PaymentNameEqualsFilter(Payment payment) {
        this.payment = payment;
    }
}
