/*
 * Handles taps on the quick amount buttons of the pay screen by writing the tapped amount into the
 * currently selected payment row. The first button's value is recomputed on each tap. With a
 * single payment row, it holds the whole amount due (order sum minus deposit); otherwise, it holds
 * what the other rows leave unpaid. The amount is then capped, applied to the row through the
 * adapter, and the amount views are refreshed.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayAmountBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class PaymentAmountItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final OrderPayActivity activity;

    public PaymentAmountItemClickListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public void onItemClick(View view, Object binding, Object item, int positions) {
        ItemOrderPayAmountBinding itemOrderPayAmountBinding = (ItemOrderPayAmountBinding) binding;
        String str = (String) item;
        OrderPayActivity orderPayActivity = this.activity;
        OrderPayPaymentAdapter paymentAdapter = orderPayActivity.paymentAdapter;
        // Taps do nothing while no payment row is selected (-1).
        if (paymentAdapter.selectedPosition != -1) {
            double d = orderPayActivity.orderSum - orderPayActivity.deposit;
            // Amount due minus what the other rows already cover, floored at zero. For example, a
            // sum of 100, a deposit of 20 and 30 on other rows gives 50.
            double totalValueExcludingSelected = d - paymentAdapter.getTotalValueExcludingSelected();
            if (totalValueExcludingSelected < 0.0d) {
                totalValueExcludingSelected = 0.0d;
            }
            if (positions == 0) {
                if (this.activity.paymentAdapter.getItemCount() == 1) {
                    // For the es-MX locale the exact amount is kept; elsewhere it is rounded to a
                    // whole number, so 80.6 becomes "81".
                    if (LanguageCountry.isEsMx()) {
                        this.activity.amountValues[0] = String.valueOf(d);
                    } else {
                        this.activity.amountValues[0] = String.valueOf((int) Math.round(d));
                    }
                } else {
                    this.activity.amountValues[0] = String.valueOf(totalValueExcludingSelected);
                }
            }
            // Zero and negative amounts are ignored. The stored string must parse as a double, or
            // parseDouble throws.
            if (Double.parseDouble(this.activity.amountValues[positions]) > 0.0d) {
                OrderPayPaymentAdapter selectedAdapter = this.activity.paymentAdapter;
                Payment payment = (Payment) selectedAdapter.getItem(selectedAdapter.selectedPosition);
                Double valueOf = Double.valueOf(this.activity.amountValues[positions]);
                // Only type 1 may exceed the remaining amount
                if (payment.getType() != 1 && valueOf.doubleValue() > totalValueExcludingSelected) {
                    valueOf = Double.valueOf(totalValueExcludingSelected);
                }
                payment.setValue(valueOf.doubleValue());
                OrderPayPaymentAdapter updateAdapter = this.activity.paymentAdapter;
                // The edited payment is written back at the selected position so the adapter holds
                // the new value before the views refresh.
                updateAdapter.setItem(updateAdapter.selectedPosition, payment);
                this.activity.Binding.keypadView.setClickable(false);
                this.activity.refreshAmountViews();
            }
        }
    }
}
