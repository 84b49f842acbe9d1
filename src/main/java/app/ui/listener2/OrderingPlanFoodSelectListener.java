/*
 * Holds the binding, product and position captured when the slot was bound and relays them
 * unchanged on each click.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupFoodAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Forwards a tap on a slot to the adapter's item listener with the bind-time position.
 */
public class OrderingPlanFoodSelectListener implements View.OnClickListener {
    public final OrderingPlanGroupFoodAdapter adapter;
    public final ItemOrderingPlanGroupFoodBinding binding;
    public final Product product;
    /**
     * Fixed at construction, so if rows move without a rebind this can differ from the holder's
     * current position.
     */
    public final int position;

    public OrderingPlanFoodSelectListener(OrderingPlanGroupFoodAdapter adapter, ItemOrderingPlanGroupFoodBinding binding, Product product, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding still receives the click.
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingPlanGroupFoodBinding, Product> listener = adapter.itemClickListener;
        // With no listener the click is dropped silently.
        if (listener != null) {
            listener.onItemClick(view, binding, product, position);
        }
    }
}
