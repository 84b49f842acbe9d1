/*
 * Handles taps on the deposit payment list: the tapped row's data is taken as a Payment and marked
 * as selected in the activity's payment adapter.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.BookTableDepositPayActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class BookDepositPaymentClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final BookTableDepositPayActivity activity;

    public BookDepositPaymentClickListener(BookTableDepositPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object binding, Object data, int i) {
        // Rows must hold Payment objects; any other data type makes this cast throw
        // ClassCastException.
        Payment payment = (Payment) data;
        activity.paymentAdapter.selectPayment(payment);
    }
}
