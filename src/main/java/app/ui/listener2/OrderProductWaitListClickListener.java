/*
 * Relays a click on a row of the waiting-product list to the adapter's item click listener. It
 * passes the view, the row binding, the product and the position captured when the row was bound.
 * The adapter's listener is read on each click, so a click does nothing while it is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderProductWaitListBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderProductWaitListAdapter;

public class OrderProductWaitListClickListener implements View.OnClickListener {

    public OrderProductWaitListClickListener(OrderProductWaitListAdapter adapter,
                                         ItemOrderProductWaitListBinding binding,
                                         Product product,
                                         int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    public final OrderProductWaitListAdapter adapter;
    public final ItemOrderProductWaitListBinding binding;
    public final Product product;
    /**
     * Fixed at construction; inserts or moves after binding do not change it.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, product, position);
        }
    }
}
