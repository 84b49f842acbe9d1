/*
 * Passes a tap on an ordering-order option row to the adapter's itemClickListener, with the view,
 * binding, product and position captured at creation; it behaves the same as
 * OrderingOrderOptionClickListener.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderingOrderOptionItemClickListener implements View.OnClickListener {

    public final OrderingOrderOptionAdapter adapter;
    public final ItemOrderingOrderOptionBinding binding;
    public final Product product;
    public final int position;

    public OrderingOrderOptionItemClickListener(OrderingOrderOptionAdapter adapter, ItemOrderingOrderOptionBinding binding, Product product, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the tap happens, so one set after binding is still used, and a
        // null listener makes the tap do nothing.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingOrderOptionBinding, Product> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, product, position);
        }
    }
}
