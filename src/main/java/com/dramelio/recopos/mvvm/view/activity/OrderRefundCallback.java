/*
 * Permission callback for refunds: once authorized, it stores the activity's displayed order as
 * the session draft order and starts OrderRefundSelectProductActivity with that order's id.
 */
package com.dramelio.recopos.mvvm.view.activity;

import app.business.SessionState;
import app.report.settlement.PermissionChecker;

public class OrderRefundCallback implements PermissionChecker.PermissionCallback {
    public final ReportDetailsNormalActivity activity;

    public OrderRefundCallback(ReportDetailsNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthorized(String userPath) {
        // The shared draft is assigned before reading the id, so both refer to one order.
        SessionState.draftOrder = activity.viewModel.order;
        final String orderId = SessionState.draftOrder.getId();
        OrderRefundSelectProductActivity.Companion.start(activity, orderId);
    }
}
