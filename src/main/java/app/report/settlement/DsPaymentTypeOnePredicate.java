/*
 * A shared predicate that is true only when the given DsPayment has type 1. Any other argument
 * type fails the cast.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import kotlin.jvm.functions.Function1;

public final class DsPaymentTypeOnePredicate implements Function1{ public static final DsPaymentTypeOnePredicate instance =new DsPaymentTypeOnePredicate(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(((DsPayment) obj).getType() == 1);}}
