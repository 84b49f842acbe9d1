/*
 * A shared predicate that is true only when the given Payment's deposit is above zero. A deposit
 * of zero or less gives false.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import kotlin.jvm.functions.Function1;

public final class PaymentDepositPredicate implements Function1{ public static final PaymentDepositPredicate instance =new PaymentDepositPredicate(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(((Payment) obj).getDeposit() > 0.0d);}}
