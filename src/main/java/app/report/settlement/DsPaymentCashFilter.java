/*
 * Kotlin predicate for collection filtering: invoke casts its argument to DsPayment and returns
 * true only when its type is 1.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;

import kotlin.jvm.functions.Function1;

public final class DsPaymentCashFilter implements Function1 {

    public static final DsPaymentCashFilter INSTANCE = new DsPaymentCashFilter();

    @Override
    public final Object invoke(Object obj) {

        return ((DsPayment) obj).getType() == 1;
    }
}
