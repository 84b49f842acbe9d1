/*
 * Handles taps inside a plan group's food item on the ordering screen. Tapping the item layout
 * selects that slot in the fragment's group adapter. Tapping its icon unselects the product there
 * and refreshes the settle button. Both paths then reload the product list with the foods of group
 * n of the session's secondary product.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingPlanGroupFoodBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanProductAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.SessionState;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingPlanGroupActionListener implements OrderingPlanGroupAdapter.OnFoodItemClickListener {
    public final OrderingFragment fragment;
    public final OrderingPlanProductAdapter planProductAdapter;

    @Override
    public final void onItemClick(final View view, final ItemOrderingPlanGroupFoodBinding itemOrderingPlanGroupFoodBinding, final Group group, final int n, final int n2) {
        final OrderingFragment fragment = this.fragment;
        final BaseRecyclerViewAdapter planProductAdapter = this.planProductAdapter;
        switch (view.getId()) {
            case R.id.twoKeyLayout: {
                final OrderingPlanGroupAdapter groupAdapter = fragment.planGroupAdapter;
                // Throws if the fragment's group adapter is still null, rather than skipping the
                // selection.
                Intrinsics.checkNotNull(groupAdapter);
                groupAdapter.setSelectedPosition(n, n2);
                // Reads from the session, so secondaryProduct must hold the plan being edited and
                // have a group at index n.
                planProductAdapter.setItems(PosHelper.getGroupFoods((Group) SessionState.secondaryProduct.getGroups().get(n)));
                break;
            }
            case R.id.iconImage: {
                final OrderingPlanGroupAdapter groupAdapter = fragment.planGroupAdapter;
                Intrinsics.checkNotNull(groupAdapter);
                groupAdapter.unselectProduct(n, n2);
                // Runs after the unselect so the settle button reflects the changed selection.
                fragment.updateSettleButton();
                planProductAdapter.setItems(PosHelper.getGroupFoods((Group) SessionState.secondaryProduct.getGroups().get(n)));
                break;
            }
        }
    }

    public OrderingPlanGroupActionListener(final OrderingFragment fragment, final OrderingPlanProductAdapter planProductAdapter) {
        this.fragment = fragment;
        this.planProductAdapter = planProductAdapter;
    }
}
