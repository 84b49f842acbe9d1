/*
 * Cancel handler of the table selection screen. It finishes the activity without setting a result,
 * unless the click comes intervalMillis or less after the previous one.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import kotlin.jvm.internal.Ref.LongRef;

public final class BookTableSelectTableCancelClickListener implements View.OnClickListener {
    public final LongRef clickTimeRef;
    public final long intervalMillis;
    public final BookTableSelectTableActivity activity;

    public BookTableSelectTableCancelClickListener(
            LongRef clickTimeRef,
            long intervalMillis,
            BookTableSelectTableActivity activity) {
        this.clickTimeRef = clickTimeRef;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        long tempClickTime = System.currentTimeMillis();
        long shouldClickTime = clickTimeRef.element;
        if (tempClickTime - shouldClickTime > intervalMillis) {
            activity.finish();
        }
        // Saved on every tap; the test is strict, so a gap exactly equal to intervalMillis still
        // counts as too soon.
        clickTimeRef.element = tempClickTime;
    }
}
