/*
 * Reacts to a Boolean switch on the order anti-settlement screen by swapping the payment methods
 * on offer. When the switch is off, it loads the scene's payments for the view model's settlement
 * step, applies exchange rates and preselects the default. When it is on, it loads the online
 * payments and preselects the first. In both cases the amount list and keypad stay enabled only
 * while the switch is off.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import app.bean.util.PosHelper;
import app.vip.model.ExchangeRateHelper;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementKActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderAntiSettlementPaymentAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayAmountAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class PaymentListObserver implements Observer {

	@Override
	public final void onChanged(Object value) {
		OrderAntiSettlementKActivity settlementActivity = this.activity;
		Boolean checked = (Boolean) value;
		Intrinsics.checkNotNullParameter(settlementActivity, "this$0");
		Intrinsics.checkNotNullExpressionValue(checked, "it");
		if (!checked) {
			List paymentList = PosHelper.getPaymentsByScene(settlementActivity.getViewModel().settlementStep);
			Intrinsics.checkNotNullExpressionValue(paymentList, "paymentList");
			// Exchange rates are applied to the list before it is handed to the adapter.
			ExchangeRateHelper.INSTANCE.applyExchangeRates(paymentList);

			settlementActivity.getViewModel().getPaymentAdapter().submitList(paymentList);

			// Select default payment
			OrderAntiSettlementPaymentAdapter adapter = settlementActivity.getViewModel().getPaymentAdapter();
			int index = 0;
			Iterator iterator = paymentList.iterator();

			int selectedIndex;
			// Finds the first payment whose isDefault is 1, or -1 when there is none; for
			// isDefault flags 0, 1, 1 the result is index 1.
			while (true) {
				if (iterator.hasNext()) {
					Payment it = (Payment) iterator.next();
					boolean flag = true;
					boolean isDefault;
					if (it.getIsDefault() == 1) {
						isDefault = flag;
					} else {
						isDefault = false;
					}

					if (isDefault) {
						selectedIndex = index;
						break;
					}

					++index;
					continue;
				}

				selectedIndex = -1;
				break;
			}

			adapter.setSelectedIndex(selectedIndex);
		} else {
			OrderAntiSettlementPaymentAdapter adapter = settlementActivity.getViewModel().getPaymentAdapter();
			List paymentList = PosHelper.getOnlinePayments(settlementActivity.getSettlementStep());

			Intrinsics.checkNotNullExpressionValue(paymentList, "getShopeePaymentsByScene(paymentScene())");
			adapter.submitList(paymentList);

			adapter = settlementActivity.getViewModel().getPaymentAdapter();
			// The first online payment is preselected here, with no default lookup.
			adapter.setSelectedIndex(0);
		}

		OrderPayAmountAdapter amountAdapter = settlementActivity.getPayAmountAdapter();
		// checked ^ true equals !checked, so true gives false and disables the amount tiles and
		// keypad while online payments are shown.
		amountAdapter.enabled = checked ^ true;
		amountAdapter.notifyDataSetChanged();

		settlementActivity.Binding.keypadView.setItemEnable(checked ^ true);
	}

	public final OrderAntiSettlementKActivity activity;

	public PaymentListObserver(OrderAntiSettlementKActivity activity) {
		this.activity = activity;
	}
}
