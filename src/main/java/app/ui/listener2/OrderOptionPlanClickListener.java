/*
 * Forwards a click on an order option plan row to the adapter's item click listener with the row
 * binding, its product and its position.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionPlanBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionPlanAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderOptionPlanClickListener implements View.OnClickListener {
    public final OrderingOrderOptionPlanAdapter adapter;
    public final ItemOrderingOrderOptionPlanBinding binding;
    public final Product product;
    public final int position;

    public OrderOptionPlanClickListener(OrderingOrderOptionPlanAdapter orderingOrderOptionPlanAdapter, ItemOrderingOrderOptionPlanBinding itemOrderingOrderOptionPlanBinding, Product product, int position) {
        this.adapter = orderingOrderOptionPlanAdapter;
        this.binding = itemOrderingOrderOptionPlanBinding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, and a null listener means the click is ignored.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingOrderOptionPlanBinding, Product> itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            // Binding, product and position are the values captured at construction, so a row
            // rebound to other data needs a new listener.
            itemClickListener.onItemClick(view, this.binding, this.product, this.position);
        }
    }
}
