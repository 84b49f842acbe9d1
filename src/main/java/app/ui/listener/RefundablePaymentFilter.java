/*
 * Predicate that accepts a Payment only when its type is 11, returning the answer as a boxed
 * Boolean.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class RefundablePaymentFilter implements Function1<Object, Object> {
    public final static RefundablePaymentFilter INSTANCE = new RefundablePaymentFilter();

    @Override
    public Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 11;
    }

}
