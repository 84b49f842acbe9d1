/*
 * True for a DsPayment whose type is anything but 1; it is the exact complement of
 * DsPaymentTypeOnePredicate2, so together they split payments into two disjoint groups.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;

import kotlin.jvm.functions.Function1;

public final class DsPaymentTypeNotOnePredicate implements Function1<DsPayment, Boolean> {
    public static final DsPaymentTypeNotOnePredicate INSTANCE = new DsPaymentTypeNotOnePredicate();

    @Override // kotlin.jvm.functions.Function1
    public final Boolean invoke(DsPayment dsPayment) {
        return dsPayment.getType() != 1;
    }
}
