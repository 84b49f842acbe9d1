/*
 * Click listener that finishes the deposit pay activity, debounced against a last-click time
 * shared by reference with whoever created the LongRef.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import kotlin.jvm.internal.Ref;

public final class DoubleTapFinishListener implements View.OnClickListener {
    final private BookTableDepositPayActivity activity;
    final private long delayMillis;
    final private Ref.LongRef lastClickRef;

    // Clicks that follow the previous click within delayMillis are ignored.
    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // With delayMillis 500 and a previous click at 700, a click at 1000 gives 300, which is
        // not greater than 500, so the activity stays open.
        if (currentTime - this.lastClickRef.element > this.delayMillis) {
            this.activity.finish();
        }

        // Updated on every click, including ignored ones, so a burst spaced under delayMillis
        // keeps being suppressed.
        this.lastClickRef.element = currentTime;
    }

    public DoubleTapFinishListener(Ref.LongRef lastClickRef, long delayMillis, BookTableDepositPayActivity activity) {
        this.lastClickRef = lastClickRef;
        this.delayMillis = delayMillis;
        this.activity = activity;
    }
}
