/*
 * A shared predicate that keeps every Payment except those of type 6. The argument must be a
 * Payment, or the cast fails.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import kotlin.jvm.functions.Function1;

public final class PaymentNotType6Predicate implements Function1{ public static final PaymentNotType6Predicate instance =new PaymentNotType6Predicate(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(((Payment) obj).getType() != 6);}}
