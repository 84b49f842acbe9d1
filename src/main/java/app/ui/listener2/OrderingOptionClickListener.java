/*
 * Passes a click on an ordering option row to the adapter's item click listener, along with the
 * row binding, the Product and the position fixed at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class OrderingOptionClickListener implements View.OnClickListener {
    public final OrderingOrderOptionAdapter adapter;
    public final ItemOrderingOrderOptionBinding binding;
    public final Product product;
    public final int position;

    public OrderingOptionClickListener(OrderingOrderOptionAdapter orderingOrderOptionAdapter, ItemOrderingOrderOptionBinding itemOrderingOrderOptionBinding, Product product, int position) {
        this.adapter = orderingOrderOptionAdapter;
        this.binding = itemOrderingOrderOptionBinding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Null means no listener is set, and the click then does nothing.
        BaseRecyclerViewAdapter.ItemClickListener itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is the value captured at construction, not a lookup of the row's
            // current place in the adapter.
            itemClickListener.onItemClick(view, this.binding, this.product, this.position);
        }
    }
}
