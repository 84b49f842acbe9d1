/*
 * Decides whether a clicked order button may submit the cart, once the daily-settlement check has
 * returned its Boolean result. Ordering stops with a toast in three cases: a true result, a
 * completed handover, or a handover started by a different user when others may not take it over.
 * In every other case the order mode is set from the button and the fragment's submitOrder runs.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import android.view.View;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import app.util.ToastUtils;

import kotlin.jvm.functions.Function1;

/**
 * Implemented as a Kotlin Function1 so OrderingFragment.handleClick can pass it to
 * BillPrintUtil.checkSettlementToday. It keeps the fragment and the clicked view until the result
 * arrives.
 */
public class HandoverCheckCallback implements Function1 {
    public final View view; public final OrderingFragment fragment;


    public HandoverCheckCallback(OrderingFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Object invoke(Object o) {
        Boolean flag = (Boolean) o;
        if (flag) {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getString(R.string.daily_settlement_toast_unable_order));
        } else if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getString(R.string.handover_toast_unable_order));
        } else if (
                !SessionState.currentUser.getId().equals(BillPrintUtil.getLatestHandoverStartUserId()) &&
                        SessionState.getShop().isHandoverEnable() && !SessionState.getShop().isEnableHandoverByOthers()) {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getResources().getString(R.string.start_handover_and_current_must_same));

        } else {
            // The button id sets the order mode before submitting: R.id.tv_ordering_33 gives 0, R.id.tv_ordering_31
            // gives 1, and R.id.tv_ordering_32 gives 2.
            if (view.getId() == R.id.tv_ordering_33) {
                fragment.order.setMode(0);
            } else if (view.getId() == R.id.tv_ordering_31) {
                fragment.order.setMode(1);
            } else if (view.getId() == R.id.tv_ordering_32) {
                fragment.order.setMode(2);
            }
            // This is reached only when none of the three checks stops ordering. The mode must be
            // set on fragment.order before this call, because submitOrder deep-copies that order
            // into the draft.
            fragment.submitOrder();
        }
        return null;
    }
}
