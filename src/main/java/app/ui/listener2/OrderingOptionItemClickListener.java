/*
 * Sends a click on an ordering option row on to the adapter's item click listener with the
 * binding, Product and position this object was built with.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class OrderingOptionItemClickListener implements View.OnClickListener {
    public final OrderingOrderOptionAdapter adapter;
    public final ItemOrderingOrderOptionBinding binding;
    public final Product product;
    public final int position;

    public OrderingOptionItemClickListener(OrderingOrderOptionAdapter orderingOrderOptionAdapter, ItemOrderingOrderOptionBinding itemOrderingOrderOptionBinding, Product product, int position) {
        this.adapter = orderingOrderOptionAdapter;
        this.binding = itemOrderingOrderOptionBinding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Looked up on every click rather than stored here, so the receiver is whatever the
        // adapter holds at that moment; null drops the click.
        BaseRecyclerViewAdapter.ItemClickListener itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.product, this.position);
        }
    }
}
