/*
 * Singleton predicate over Payment objects that returns Boolean true exactly when the payment's
 * type is 3, for use wherever a Function1 filter is expected.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class PaymentTypeFilter implements Function1 {

	public static final PaymentTypeFilter INSTANCE = new PaymentTypeFilter();

	@Override
	public final Object invoke(Object value) {
		Payment it = (Payment) value;
		return it.getType() == 3;
	}
}
