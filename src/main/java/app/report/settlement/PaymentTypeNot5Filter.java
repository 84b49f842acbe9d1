/*
 * A shared, stateless predicate that accepts every Payment whose type is not 5. The Object
 * overload casts to Payment and boxes the result.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentTypeNot5Filter implements Function1 {
    public static final PaymentTypeNot5Filter INSTANCE = new PaymentTypeNot5Filter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Payment) obj);
    }

    public final boolean invoke(Payment it) {
        return it.getType() != 5;
    }
}
