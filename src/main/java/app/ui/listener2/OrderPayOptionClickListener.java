/*
 * Forwards a click on one payment option row to the adapter's item click listener, with the row's
 * binding, its Payment and the position captured when this listener was made.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.OrderPayOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderPayOptionClickListener implements View.OnClickListener {
    public final OrderPayOptionAdapter adapter;
    public final ItemOrderPayOptionBinding binding;
    public final Payment payment;
    public final int position;

    public OrderPayOptionClickListener(OrderPayOptionAdapter orderPayOptionAdapter, ItemOrderPayOptionBinding itemOrderPayOptionBinding, Payment payment, int position) {
        this.adapter = orderPayOptionAdapter;
        this.binding = itemOrderPayOptionBinding;
        this.payment = payment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Read on each click, so a listener set or cleared on the adapter later takes effect; when
        // none is set the click is ignored.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderPayOptionBinding, Payment> itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.payment, this.position);
        }
    }
}
