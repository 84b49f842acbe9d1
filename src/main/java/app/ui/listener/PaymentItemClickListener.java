/*
 * Routes clicks inside a payment row of the credit settlement pay screen to the activity's payment
 * adapter. The clicked view's id decides whether the row at the given position is removed or
 * selected.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.CreditSettlementPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {

	public PaymentItemClickListener(CreditSettlementPayActivity activity) {
		super();
		this.activity = activity;
	}

	public final CreditSettlementPayActivity activity;

	@Override
	public final void onItemClick(View viewId, Object viewHolder, Object itemId, int position) {
		CreditSettlementPayActivity payActivity = activity;
		ItemOrderPayPaymentBinding binding = (ItemOrderPayPaymentBinding)viewHolder;
		Payment payment = (Payment)itemId;
		Intrinsics.checkNotNullParameter(payActivity, "this$0");
		// Only iconImage and twoKeyLayout react; a click on any other view in the row falls
		// through with no effect.
		switch(viewId.getId()) {
			case R.id.iconImage: {
				OrderPayPaymentAdapter adapter = payActivity.paymentAdapter;
				// A click while paymentAdapter is still null throws
				// UninitializedPropertyAccessException, so the null assignment after it is never
				// reached.
				if (adapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
					adapter = null;
				}

				adapter.remove(position);
				break;
			}
			case R.id.twoKeyLayout: {
				OrderPayPaymentAdapter adapter = payActivity.paymentAdapter;
				if (adapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
					adapter = null;
				}

				adapter.selectPosition(position);
				break;
			}
		}

	}
}
