/*
 * Cancel handler of the refund-deposit screen that finishes the activity, ignoring any click that
 * comes intervalMillis or less after the previous one.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import kotlin.jvm.internal.Ref.LongRef;

public final class BookTableRefundDepositCancelClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long intervalMillis;
    public final BookTableRefundDepositActivity activity;

    public BookTableRefundDepositCancelClickListener(LongRef lastClickTime, long intervalMillis, BookTableRefundDepositActivity activity) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime.element > this.intervalMillis) {
            this.activity.finish();
        }

        // Written for ignored clicks too, so each tap restarts the wait before a later tap can
        // close the screen.
        this.lastClickTime.element = currentTimeMillis;
    }
}
