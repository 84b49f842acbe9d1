/*
 * Stateless predicate, shared through INSTANCE, that is true for a Payment whose type is 3 and
 * false otherwise; the result is boxed as a Boolean.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class RefundTypeFilter implements Function1 {
    public static final RefundTypeFilter INSTANCE = new RefundTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        Payment payment = (Payment) obj;
        return payment.getType() == 3;
    }
}
