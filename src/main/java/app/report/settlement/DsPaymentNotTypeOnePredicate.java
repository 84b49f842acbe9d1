/*
 * A shared predicate instance that is true for a daily-settlement payment of any type except 1.
 * The argument must be a DsPayment.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import kotlin.jvm.functions.Function1;

public final class DsPaymentNotTypeOnePredicate implements Function1{ public static final DsPaymentNotTypeOnePredicate instance =new DsPaymentNotTypeOnePredicate(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(((DsPayment) obj).getType() != 1);}}
