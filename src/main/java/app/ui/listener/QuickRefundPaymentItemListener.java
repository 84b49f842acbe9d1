/*
 * Reacts to a payment option being tapped on the quick refund screen by updating the screen's
 * payment list. Payment types 3 and 11 are exclusive: choosing one clears the list, sets the
 * payment to the maximum payable amount, locks the keypad and publishes the new total to the view
 * model. Choosing any other type first drops a leading exclusive payment and unlocks the keypad,
 * then appends the new payment.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.QuickOrderRefundActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuickRefundPaymentItemListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final QuickOrderRefundActivity activity;

    public QuickRefundPaymentItemListener(QuickOrderRefundActivity quickOrderRefundActivity) {
        this.activity = quickOrderRefundActivity;
    }

    @Override
    public final void onItemClick(View view, Object binding, Object item, int position) {
        QuickOrderRefundActivity quickOrderRefundActivity = this.activity;
        ItemOrderPayOptionBinding itemBinding = (ItemOrderPayOptionBinding) binding;
        Payment payment = (Payment) item;
        Intrinsics.checkNotNullParameter(quickOrderRefundActivity, "this$0");
        // Payment types 3 and 11 replace all other payments and take the full payable amount
        if (payment.getType() == 3 || payment.getType() == 11) {
            // An uninitialized paymentAdapter raises Kotlin's UninitializedPropertyAccessException
            // on every path instead of a plain NullPointerException.
            BaseRecyclerViewAdapter adapter = quickOrderRefundActivity.paymentAdapter;
            if (adapter != null) {
                adapter.clear();
                // The value is set before the payment is added, so the total read afterwards
                // includes the full payable amount.
                payment.setValue(quickOrderRefundActivity.getMaxPayable());
                OrderPayPaymentAdapter paymentAdapter = quickOrderRefundActivity.paymentAdapter;
                if (paymentAdapter != null) {
                    paymentAdapter.addPayment(payment);
                    // Keypad entry is turned off while an exclusive payment holds the whole
                    // amount.
                    quickOrderRefundActivity.Binding.keypad.setItemEnable(false);
                    MutableLiveData<Double> mutableLiveData = quickOrderRefundActivity.getViewModel().totalAmount;
                    OrderPayPaymentAdapter totalAdapter = quickOrderRefundActivity.paymentAdapter;
                    if (totalAdapter != null) {
                        mutableLiveData.setValue(totalAdapter.getTotalValue());
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }
        BaseRecyclerViewAdapter adapter = quickOrderRefundActivity.paymentAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }
        List items = adapter.items;
        // Only the first item is checked, because this listener adds an exclusive payment only to
        // an emptied list. Example: list [type 3], tap a type 1 payment, the keypad is enabled,
        // the list is emptied, and it ends as [type 1].
        if (AppUtils.isNotEmpty(items) && (((Payment) items.get(0)).getType() == 3 || ((Payment) items.get(0)).getType() == 11)) {
            quickOrderRefundActivity.Binding.keypad.setItemEnable(true);
            items.clear();
        }
        OrderPayPaymentAdapter paymentAdapter = quickOrderRefundActivity.paymentAdapter;
        if (paymentAdapter != null) {
            // The new payment is appended after any exclusive entry has been removed, so existing
            // non-exclusive payments stay in the list.
            paymentAdapter.addPayment(payment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }
    }
}
