/*
 * Finishes the credit settlement pay screen on click, ignoring a click that comes intervalMillis
 * or less after the previous one. The LongRef holds the last click time and is updated on every
 * click, ignored or not.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import kotlin.jvm.internal.Ref;

/**
 * Click listener for cancel button with debounce
 */
public final class CreditSettlementPayCancelClickListener implements View.OnClickListener {
    private final CreditSettlementPayActivity activity;
    private final Ref.LongRef lastClickTime;
    private final long intervalMillis;

    public CreditSettlementPayCancelClickListener(
            Ref.LongRef lastClickTime,
            long intervalMillis,
            CreditSettlementPayActivity activity) {
        this.lastClickTime = lastClickTime;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // A gap exactly equal to intervalMillis still counts as too soon.
        if (currentTime - lastClickTime.element > intervalMillis) {
            activity.finish();
        }
        lastClickTime.element = currentTime;
    }
}
