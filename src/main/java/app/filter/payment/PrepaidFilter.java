/*
 * Predicate that is true for any Payment of type 14, whatever its settlement status, the same test
 * as PrepaidCheck.
 */
package app.filter.payment;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class PrepaidFilter implements Function1 {
    public static final PrepaidFilter INSTANCE = new PrepaidFilter();
    @Override
    public final Object invoke(Object obj) {
        return ((Payment) obj).getType() == 14;
    }
}
