/*
 * True only for a DsPayment whose type equals 1; it is the exact complement of
 * DsPaymentTypeNotOnePredicate, so together they split payments into two disjoint groups.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;

import kotlin.jvm.functions.Function1;

public final class DsPaymentTypeOnePredicate2 implements Function1<DsPayment, Boolean> {
    public static final DsPaymentTypeOnePredicate2 INSTANCE = new DsPaymentTypeOnePredicate2();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(DsPayment dsPayment) {
        return dsPayment.getType() == 1;
    }
}
