/*
 * A no-argument Kotlin function passed as the onComplete callback of refundDepositSuspend; when
 * invoked it constructs a DepositCheckOutDialog for the refund activity with the argument 1 and an
 * OpenRecordListAction.
 */
package com.dramelio.recopos.mvvm.view.activity;

import app.ui.dialog.DepositCheckOutDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompleteRefundAction extends Lambda implements Function0 {
    public final BookTableRefundDepositActivity refundActivity;

    @Override
    public Object invoke() {
        this.showCheckOutDialog();
        return Unit.INSTANCE;
    }

    public final void showCheckOutDialog() {
        OpenRecordListAction openRecordListAction = new OpenRecordListAction(this.refundActivity);
        // The dialog is built with OpenRecordListAction as its callback.
        new DepositCheckOutDialog(this.refundActivity, 1, openRecordListAction);
    }

    public CompleteRefundAction(BookTableRefundDepositActivity refundActivity) {
        super(0);
        this.refundActivity = refundActivity;
    }
}
