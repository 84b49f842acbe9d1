/*
 * Handles a click on a payment option row in the deposit refund screen. The row's Payment is added
 * to the screen's payment adapter.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBookDepositPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.BookTableRefundDepositActivity;
import com.dramelio.recopos.mvvm.view.adapter.BookDepositPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BookDepositPayOptionClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final BookTableRefundDepositActivity activity;

    public BookDepositPayOptionClickListener(BookTableRefundDepositActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object obj, Object obj2, int i) {
        BookTableRefundDepositActivity activity = this.activity;
        // The adapter passes the row's binding as obj and the row's Payment as obj2.
        ItemBookDepositPayOptionBinding binding = (ItemBookDepositPayOptionBinding) obj;
        Payment payment = (Payment) obj2;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // paymentAdapter must be set on the activity before any row is clicked. While it is still
        // null, a Kotlin UninitializedPropertyAccessException naming paymentAdapter is thrown and
        // no payment is added.
        BookDepositPayPaymentAdapter bookDepositPayPaymentAdapter = activity.paymentAdapter;
        if (bookDepositPayPaymentAdapter != null) {
            bookDepositPayPaymentAdapter.addPayment(payment);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("paymentAdapter");
            throw null;
        }
    }
}
