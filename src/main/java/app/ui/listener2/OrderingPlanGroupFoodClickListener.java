/*
 * Forwards a tap on a group food row to the adapter's itemClickListener with the view, binding,
 * product and position captured when the listener was built.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupFoodAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class OrderingPlanGroupFoodClickListener implements View.OnClickListener {
    public final ItemOrderingPlanGroupFoodBinding binding;
    public final Product product;
    public final int position;
    public final OrderingPlanGroupFoodAdapter adapter;

    public OrderingPlanGroupFoodClickListener(OrderingPlanGroupFoodAdapter adapter, ItemOrderingPlanGroupFoodBinding binding, Product product, int position) {
        this.binding = binding;
        this.product = product;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingPlanGroupFoodBinding, Product> itemClickListener = adapter.itemClickListener;
        // Clicks are forwarded only while the adapter's groupType is 0. With any other group type,
        // or with no listener set, the tap does nothing.
        if (null != itemClickListener && adapter.groupType == 0) {
            itemClickListener.onItemClick(view, binding, product, position);
        }
    }
}
