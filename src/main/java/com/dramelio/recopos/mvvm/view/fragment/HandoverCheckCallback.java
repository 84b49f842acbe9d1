package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import app.util.ToastUtils;

import kotlin.jvm.functions.Function1;

/**
 * Receives the Boolean from BillPrintUtil.checkSettlementToday. A null result would fail when
 * unboxed.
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
        // True stops settling with a toast. Settling is also blocked when handover is enabled and
        // already completed.
        if (flag) {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getString(2131886846));
        } else if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getString(2131887197));
        } else if (
                !SessionState.currentUser.getId().equals(BillPrintUtil.getLatestHandoverStartUserId()) &&
                        SessionState.getShop().isHandoverEnable() && !SessionState.getShop().isEnableHandoverByOthers()) {
            fragment.getActivity();
            ToastUtils.showShortToast(fragment.getResources().getString(2131887833));

        } else {
            // The button id sets the order mode before submitting: 2131296384 gives 0, 2131298031
            // gives 1, and 2131298030 gives 2.
            if (view.getId() == 2131296384) {
                fragment.order.setMode(0);
            } else if (view.getId() == 2131298031) {
                fragment.order.setMode(1);
            } else if (view.getId() == 2131298030) {
                fragment.order.setMode(2);
            }
            fragment.submitOrder();
        }
        return null;
    }
}
