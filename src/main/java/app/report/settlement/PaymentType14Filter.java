/*
 * A shared, stateless predicate that is true only when a Payment's getType() is 14. The Object
 * overload casts its argument to Payment.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentType14Filter implements Function1 {
    public static final PaymentType14Filter INSTANCE = new PaymentType14Filter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Payment) obj);
    }

    public final boolean invoke(Payment it) {
        return it.getType() == 14;
    }
}
