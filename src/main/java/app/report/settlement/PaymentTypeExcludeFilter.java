/*
 * A shared, stateless predicate that rejects a Payment of type 8, 9, 10 or 14 and accepts any
 * other type. The untyped invoke casts to Payment and returns a boxed Boolean.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PaymentTypeExcludeFilter implements Function1 {
    public static final PaymentTypeExcludeFilter INSTANCE = new PaymentTypeExcludeFilter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Payment) obj);
    }

    public final boolean invoke(Payment it) {
        return (it.getType() == 8 || it.getType() == 9 || it.getType() == 10 || it.getType() == 14) ? false : true;
    }
}
