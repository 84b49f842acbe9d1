/*
 * Kotlin predicate that casts its argument to Payment and keeps it unless its type is 13; every
 * other type passes.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentNotType13Filter implements Function1 {

    public static final PaymentNotType13Filter INSTANCE = new PaymentNotType13Filter();

    @Override
    public final Object invoke(Object obj) {

        return ((Payment) obj).getType() != 13;
    }
}
