package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.databinding.FragmentSupermarketOrderingBinding;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 超市点餐-一键取消选择按钮
 */
public final class SupermarketUncheckClickListener implements View.OnClickListener {

    public final SupermarketOrderingFragment fragment;

    public SupermarketUncheckClickListener(SupermarketOrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SupermarketOrderingFragment fragment = this.fragment;
        int i = SupermarketOrderingFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderingPlanGroupAdapter orderingPlanAdapter = fragment.orderingPlanAdapter;
        Intrinsics.checkNotNull(orderingPlanAdapter);
        // Clears every selection in one step. It then updates the content layout and posts
        // "Order_Product_Unchecked", in that order.
        orderingPlanAdapter.clearAllSelections();
        fragment.binding.contentLayout.b();
        AppUtils.postEvent("Order_Product_Unchecked");
    }
}
