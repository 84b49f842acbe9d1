/*
 * Once the permission check reports authorization, opens the settlement activity's selection
 * dialog with argument 0. The string passed to onAuthorized is ignored, and the callback keeps no
 * state beyond the activity it was built with.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import app.report.settlement.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSettlementCallback implements PermissionChecker.PermissionCallback {
    private final OrderSettlementActivity activity;

    public OrderSettlementCallback(OrderSettlementActivity orderSettlementActivity) {
        this.activity = orderSettlementActivity;
    }

    @Override
    public final void onAuthorized(String str) {
        OrderSettlementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showSelectDialog(0);
    }
}
