/*
 * Click handler for the payment options on the credit settlement pay screen. The clicked item is
 * cast to Payment and passed to the activity's OrderPayPaymentAdapter through addPayment.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.CreditSettlementPayActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class OrderPayOptionClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final CreditSettlementPayActivity activity;

    public OrderPayOptionClickListener(CreditSettlementPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object binding, Object item, int position) {
        // Items must be Payment instances; any other type throws ClassCastException.
        Payment payment = (Payment) item;
        OrderPayPaymentAdapter adapter = this.activity.paymentAdapter;
        adapter.addPayment(payment);
    }
}
