/*
 * A shared predicate that is true only when the Payment's isEnable value equals 1. Any other
 * value, including 0, gives false.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import kotlin.jvm.functions.Function1;

public final class PaymentEnabledPredicate implements Function1{ public static final PaymentEnabledPredicate instance =new PaymentEnabledPredicate(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(((Payment) obj).getIsEnable() == 1);}}
