/*
 * Reacts to a click only when the clicked view is the product layout. The group adapter first
 * records the selected product and position. The product list is then refilled from the group at
 * the group adapter's current position in the session's secondary product. Finally the fragment's
 * settle button is refreshed. The group adapter and SessionState.secondaryProduct must both be set
 * by the time a click arrives.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Food;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanProductAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.SessionState;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Item click handler for plan products in the ordering screen's plan drawer.
 */
public final class PlanProductClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final OrderingFragment fragment;
    public final OrderingPlanProductAdapter productAdapter;

    public PlanProductClickListener(OrderingFragment supermarketOrderingFragment, OrderingPlanProductAdapter orderingPlanProductAdapter) {
        this.fragment = supermarketOrderingFragment;
        this.productAdapter = orderingPlanProductAdapter;
    }

    @Override // com.melvitix.tool.base.BaseRecyclerViewAdapter.ItemClickListener
    public final void onItemClick(View view, Object binding, Object item, int position) {
        OrderingFragment supermarketOrderingFragment = this.fragment;
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = this.productAdapter;
        Food food = (Food) item;
        Intrinsics.checkNotNullParameter(supermarketOrderingFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseRecyclerViewAdapter, "$planProductAdapter");
        // A null view, or a click on any other child view, is ignored; the first null test only
        // guards the getId call.
        if ((view == null ? null : Integer.valueOf(view.getId())) != null && view.getId() == R.id.ltProduct) {
            OrderingPlanGroupAdapter orderingPlanGroupAdapter = supermarketOrderingFragment.planGroupAdapter;
            Intrinsics.checkNotNull(orderingPlanGroupAdapter);
            // selectProduct runs before groupPosition is read below, so the list is rebuilt from
            // the position as it stands after the selection.
            orderingPlanGroupAdapter.selectProduct(food, position);
            List<Group> groups = SessionState.secondaryProduct.getGroups();
            OrderingPlanGroupAdapter orderingPlanGroupAdapter2 = supermarketOrderingFragment.planGroupAdapter;
            Intrinsics.checkNotNull(orderingPlanGroupAdapter2);
            // groupPosition indexes the group list directly, so a position outside that list
            // throws IndexOutOfBoundsException.
            baseRecyclerViewAdapter.setItems(PosHelper.getGroupFoods(groups.get(orderingPlanGroupAdapter2.groupPosition)));
            supermarketOrderingFragment.updateSettleButton();
        }
    }
}
