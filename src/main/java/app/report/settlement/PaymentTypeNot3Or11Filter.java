/*
 * A shared, stateless predicate that is false for Payment types 3 and 11 and true for every other
 * type. It can be called through the untyped invoke after a cast.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentTypeNot3Or11Filter implements Function1 {
    public static final PaymentTypeNot3Or11Filter INSTANCE = new PaymentTypeNot3Or11Filter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Payment) obj);
    }

    public final boolean invoke(Payment it) {
        return (it.getType() == 3 || it.getType() == 11) ? false : true;
    }
}
