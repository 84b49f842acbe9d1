/*
 * Handles the one-tap button that deselects set-meal options on the ordering screen. It acts on
 * the fragment's plan group adapter, its content layout and the app event bus.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanGroupAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.check.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点餐-套餐一键取消选择按钮
 */
public final class SupermarketUncheckClickListener implements View.OnClickListener {

    public final OrderingFragment fragment;

    public SupermarketUncheckClickListener(OrderingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OrderingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        OrderingPlanGroupAdapter orderingPlanAdapter = fragment.planGroupAdapter;
        // planGroupAdapter must already be set. If it is null, the check fails before any
        // selection is cleared.
        Intrinsics.checkNotNull(orderingPlanAdapter);
        // Clears every selection in one step. It then collapses the content layout and posts
        // "Order_Product_Unchecked", in that order.
        orderingPlanAdapter.clearAllSelections();
        fragment.binding.contentLayout.collapse();
        AppUtils.postEvent("Order_Product_Unchecked");
    }
}
