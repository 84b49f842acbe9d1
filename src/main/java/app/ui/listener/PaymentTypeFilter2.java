/*
 * Provides one shared, stateless predicate that casts its argument to Payment and returns true
 * only for payments whose type equals 11.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class PaymentTypeFilter2 implements Function1 {

    public static final PaymentTypeFilter2 INSTANCE = new PaymentTypeFilter2();

    @Override
    public final Object invoke(Object obj) {
        Payment it = (Payment) obj;
        return it.getType() == 11;
    }
}
