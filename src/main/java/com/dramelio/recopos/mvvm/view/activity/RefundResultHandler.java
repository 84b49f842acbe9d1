/*
 * Receives the refund result as a Kotlin two-argument function. On success it dispatches a print
 * task for the order, posts the completion event, sets RESULT_OK on the activity and shows a
 * centred success dialog that a tap outside does not close. The dialog's dismiss listener gets the
 * order and the activity, and its confirm button gets the dialog. A false result does nothing.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.view.Gravity;

import com.dramelio.recopos.databinding.DialogReportDetailsRefundSuccessBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.check.util.AppUtils;
import app.ui.listener.OrderRefundDismissListener;
import app.ui.listener.QuickOrderRefundClickListener;
import app.report.settlement.BillPrintUtil;
import app.ui2.ViewDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity 2 and implementing Function2 let Kotlin callers invoke this like a
 * lambda; the boxed invoke unboxes the flag and delegates.
 */
public final class RefundResultHandler extends Lambda<Unit> implements Function2<Boolean, OrderDto, Unit> {
    public final QuickOrderRefundActivity activity;

    public RefundResultHandler(QuickOrderRefundActivity activity) {
        super(2);
        this.activity = activity;
    }

    public final void invoke(boolean success, OrderDto orderDto) {
        if (success) {
            BillPrintUtil.dispatchPrintTask(orderDto, null, 3, null);
            QuickOrderRefundActivity quickOrderRefundActivity = this.activity;
            AppUtils.postEvent("Order_Quick_Refund_Complete");
            // RESULT_OK reports a completed refund to the caller.
            quickOrderRefundActivity.setResult(Activity.RESULT_OK);
            DialogReportDetailsRefundSuccessBinding mBinding = DialogReportDetailsRefundSuccessBinding.inflate(quickOrderRefundActivity.getLayoutInflater());
            ViewDialog mDialog = new ViewDialog(quickOrderRefundActivity.getActivity(), mBinding.getRoot(), Gravity.CENTER);
            mDialog.dialog.setOnDismissListener(new OrderRefundDismissListener(orderDto, this.activity));
            mDialog.cancelOnTouchOutside = false;
            mDialog.applyConfig();
            mBinding.confirmButton.setOnClickListener(new QuickOrderRefundClickListener(mDialog));
            mDialog.show();
        }
    }

    @Override
    public Unit invoke(Boolean bool, OrderDto orderDto) {
        invoke(bool.booleanValue(), orderDto);
        return Unit.INSTANCE;
    }
}
