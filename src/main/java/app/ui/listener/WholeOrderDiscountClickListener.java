/*
 * Click handler that asks PermissionChecker whether the current user holds the whole-order
 * discount permission. The UserPermission is built from the enum's type and id, and an
 * OrderSettlementCallback built on the activity receives the outcome.
 */
package app.ui.listener;

import android.view.View;

import app.report.settlement.PermissionChecker;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WholeOrderDiscountClickListener implements View.OnClickListener {
    public final OrderSettlementActivity activity;

    @Override
    public final void onClick(View view) {
        OrderSettlementActivity orderSettlementActivity = this.activity;
        Intrinsics.checkNotNullParameter(orderSettlementActivity, "this$0");
        UserPermissionEnum permissionEnum = UserPermissionEnum.WholeOrderDiscount;
        // The check runs on each click; nothing is remembered between clicks.
        PermissionChecker.checkPermission(orderSettlementActivity.getActivity(), new UserPermission(permissionEnum.getType(), permissionEnum.getId()), new OrderSettlementCallback(orderSettlementActivity));
    }

    public WholeOrderDiscountClickListener(OrderSettlementActivity orderSettlementActivity) {
        this.activity = orderSettlementActivity;
    }
}
