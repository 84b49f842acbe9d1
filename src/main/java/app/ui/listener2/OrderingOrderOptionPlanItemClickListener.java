/*
 * Relays a click on an inner plan item up to the outer option adapter's listener. The inner
 * binding, data and position that arrive in onItemClick are ignored. The outer row's binding,
 * product and position captured at construction are passed on instead, and only the clicked view
 * is kept from the inner event.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderingOrderOptionPlanBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderingOrderOptionPlanItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingOrderOptionPlanBinding, Product> {
    public final com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter adapter;
    public final ItemOrderingOrderOptionBinding binding;
    public final Product product;
    public final int position;

    public OrderingOrderOptionPlanItemClickListener(com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter adapter,
                                      ItemOrderingOrderOptionBinding binding,
                                      Product product,
                                      int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    @Override  // com.melvitix.tool.base.BaseRecyclerViewAdapter$ItemClickListener
    public void onItemClick(View v, ItemOrderingOrderOptionPlanBinding binding, Product data, int position) {
        // The outer listener is read on each click, and the click is dropped when none is set.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingOrderOptionBinding, Product> listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(v, this.binding, this.product, this.position);
        }
    }
}
