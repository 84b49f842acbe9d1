/*
 * Click listener for one row of an OrderingOrderOptionAdapter. It forwards a click to the
 * adapter's item click listener with the row binding, product and bind-time position. It does
 * nothing while that listener is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderingOrderOptionRowClickListener implements View.OnClickListener {

    public final OrderingOrderOptionAdapter adapter;
    public final ItemOrderingOrderOptionBinding binding;
    public final Product product;
    public final int position;

    public OrderingOrderOptionRowClickListener(OrderingOrderOptionAdapter adapter, ItemOrderingOrderOptionBinding binding, Product product, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the adapter on each click, not captured at construction.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingOrderOptionBinding, Product> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, product, position);
        }
    }
}
