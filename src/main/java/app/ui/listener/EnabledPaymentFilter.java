/*
 * A stateless Kotlin predicate, shared through one instance, that returns true only for payments
 * whose enable flag equals 1; any other value, including 0, yields false.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

import kotlin.jvm.functions.Function1;

public final class EnabledPaymentFilter implements Function1 {
   public static final EnabledPaymentFilter INSTANCE = new EnabledPaymentFilter();

   public EnabledPaymentFilter() {
   }

   @Override
   public final Object invoke(Object value) {
      Payment payment = (Payment)value;
      return payment.getIsEnable() == 1;
   }
}
