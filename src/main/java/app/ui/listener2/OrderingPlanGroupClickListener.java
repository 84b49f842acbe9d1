/*
 * Inner-to-outer click bridge: the food list inside a group reports slot clicks here, and they are
 * passed on to the group adapter's food listener with the group and its position added.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

/**
 * Passes a slot click inside one group on to the group adapter's food listener, with the group
 * and its position.
 */
public class OrderingPlanGroupClickListener implements BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingPlanGroupFoodBinding, Product> {
    public final OrderingPlanGroupAdapter adapter;
    public final Group group;
    /**
     * Captured at construction and not refreshed if the group moves in the outer list without a
     * rebind.
     */
    public final int groupPosition;

    public OrderingPlanGroupClickListener(OrderingPlanGroupAdapter adapter, Group group, int groupPosition) {
        this.adapter = adapter;
        this.group = group;
        this.groupPosition = groupPosition;
    }

    @Override
    public void onItemClick(View view, ItemOrderingPlanGroupFoodBinding binding, Product item, int position) {
        // The listener is read at click time; when it is unset the click is ignored.
        if (adapter.foodItemClickListener != null) {
            adapter.foodItemClickListener.onItemClick(view, binding, group, groupPosition, position);
        }
    }
}
