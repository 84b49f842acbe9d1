/*
 * Routes a click on an order-pay payment row to the adapter's generic item click listener. It
 * passes the clicked view, the row binding, the Payment and the position. All of these except the
 * view are fixed when the listener is created at bind time.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayPaymentAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderPayPaymentClickHandler implements View.OnClickListener {
    public final OrderPayPaymentAdapter adapter;
    public final ItemOrderPayPaymentBinding binding;
    public final Payment payment;
    public final int position;

    public OrderPayPaymentClickHandler(OrderPayPaymentAdapter adapter, ItemOrderPayPaymentBinding binding, Payment payment, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.payment = payment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener field is read at click time rather than captured, so a listener
        // set after binding still receives the click. If none is set, the click is ignored.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderPayPaymentBinding, Payment> l = adapter.itemClickListener;
        if (l != null)
            l.onItemClick(v, binding, payment, position);
    }
}
