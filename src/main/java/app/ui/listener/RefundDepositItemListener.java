/*
 * Handles clicks inside one row of the deposit-refund payment list, using the clicked view's id
 * and the row position. A click on the refund amount field removes that row's payment and
 * recomputes the total. A click on the select button marks that row as selected. Clicks on any
 * other view do nothing. Both branches need the activity's paymentAdapter to be assigned already.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBookDepositPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.BookTableRefundDepositActivity;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RefundDepositItemListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final /* synthetic */ BookTableRefundDepositActivity activity;

    @Override // com.melvitix.tool.base.BaseRecyclerViewAdapter.ItemClickListener
    public final void onItemClick(View view, Object obj, Object obj2, int i2) {
        BookTableRefundDepositActivity bookTableRefundDepositActivity = this.activity;
        ItemBookDepositPayPaymentBinding itemBookDepositPayPaymentBinding = (ItemBookDepositPayPaymentBinding) obj;
        Payment payment = (Payment) obj2;
        Intrinsics.checkNotNullParameter(bookTableRefundDepositActivity, "this$0");
        int id2 = view.getId();
        if (id2 != R.id.refund_money_edit) {
            if (id2 == R.id.select_button) {
                BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter = bookTableRefundDepositActivity.paymentAdapter;
                // A null paymentAdapter means the activity's property was never initialised. The
                // call throws UninitializedPropertyAccessException naming paymentAdapter, so the
                // following throw is never reached.
                if (bookDepositPayPaymentAdapter != null) {
                    bookDepositPayPaymentAdapter.selectPosition(i2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                    throw null;
                }
            }
        } else {
            BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter = bookTableRefundDepositActivity.paymentAdapter;
            if (bookDepositPayPaymentAdapter != null) {
                // The row is removed before updateTotalPayment runs, so the total covers only the
                // payments that remain.
                bookDepositPayPaymentAdapter.remove(i2);
                bookTableRefundDepositActivity.updateTotalPayment();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
                throw null;
            }
        }
    }

    public RefundDepositItemListener(BookTableRefundDepositActivity bookTableRefundDepositActivity) {
        this.activity = bookTableRefundDepositActivity;
    }
}
