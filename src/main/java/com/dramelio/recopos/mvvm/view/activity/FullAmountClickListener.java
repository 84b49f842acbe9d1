/*
 * Debounced handler for the full-amount button: it sets the selected entered payment to the value
 * from calculateRefundDeposit, writes it back to the adapter and refreshes alreadyAmount.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class FullAmountClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long intervalMillis;
    public final BookTableRefundDepositActivity activity;

    public FullAmountClickListener(LongRef lastClickTime, long intervalMillis, BookTableRefundDepositActivity activity) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same debounce as the confirm button: the stored time is updated even when the click is
        // ignored or no item is selected.
        if (currentTimeMillis - this.lastClickTime.element > this.intervalMillis) {
            BookDepositPayPaymentAdapter paymentAdapter = this.activity.paymentAdapter;

            if (paymentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
            BookDepositPayPaymentAdapter paymentAdapter2 = this.activity.paymentAdapter;
            if (paymentAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
            // If getItem returns null for selectedPosition, nothing changes.
            Payment item = (Payment)paymentAdapter.getItem(paymentAdapter2.selectedPosition);
            if (item != null) {
                // Example: deposit 100 with another entry holding 30 sets the selected entry to
                // 70; with only one entry it gets the full 100.
                item.setValue(BookTableRefundDepositActivity.calculateRefundDeposit(this.activity));
                BookDepositPayPaymentAdapter paymentAdapter1 = this.activity.paymentAdapter;

                if (paymentAdapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
                BookDepositPayPaymentAdapter paymentAdapter2_2 = this.activity.paymentAdapter;
                if (paymentAdapter2_2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
                // The item goes back through setItem at the same position before the total is
                // recomputed from all entries.
                paymentAdapter1.setItem(paymentAdapter2_2.selectedPosition, item);
                this.activity.updateTotalPayment();
            }
        }

        this.lastClickTime.element = currentTimeMillis;
    }
}
