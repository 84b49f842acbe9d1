/*
 * Kotlin predicate that casts its argument to Payment and returns true only when getIsEnable() is
 * 1; INSTANCE is shared.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class EnabledPaymentFilter implements Function1 {

    public static final EnabledPaymentFilter INSTANCE = new EnabledPaymentFilter();

    @Override
    public final Object invoke(Object obj) {

        return ((Payment) obj).getIsEnable() == 1;
    }
}
