/*
 * Permission callback for the reverse-settlement action: once authorized, it stores the activity's
 * displayed order as the session draft order and opens OrderAntiSettlementKActivity with that
 * order's id as the "orderId" extra.
 */
package com.dramelio.recopos.mvvm.view.activity;

import app.business.SessionState;
import app.report.settlement.PermissionChecker;

public class OrderAntiSettlementCallback implements PermissionChecker.PermissionCallback {
    public final ReportDetailsNormalActivity activity;

    public OrderAntiSettlementCallback(ReportDetailsNormalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthorized(String userPath) {
        // The shared draft is assigned first, so the id read next belongs to the order now held in
        // SessionState.
        SessionState.draftOrder = activity.viewModel.order;
        final String orderId = SessionState.draftOrder.getId();
        activity.startActivity(new android.content.Intent(activity, OrderAntiSettlementKActivity.class).putExtra("orderId", orderId));
    }
}
