/*
 * Opens the deposit payment screen when the deposit field is tapped, but only if the booking has
 * no deposit recorded yet. Taps within intervalMillis of the previous one are ignored, and any
 * result goes to the activity's shared launcher callback.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;
import kotlin.jvm.internal.Ref.LongRef;

import java.util.Collection;

import org.jetbrains.anko.internals.AnkoInternals;

public final class DepositClickListener implements android.view.View.OnClickListener {
    public final LongRef lastClickTime;

    public final long intervalMillis;

    public final BookTableRecordAddOrEditActivity activity;

    public DepositClickListener(LongRef longRef, long j, BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        lastClickTime = longRef;
        intervalMillis = j;
        activity = bookTableRecordAddOrEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime.element > intervalMillis) {
            Collection depositPayments = activity.getViewModel().bookingRecord.getDepositPayments();
            // A deposit can only be taken while none has been recorded yet
            if ((depositPayments == null || depositPayments.isEmpty()) && activity.getViewModel().bookingRecord.getDeposit() == 0.0) {
                // Both conditions must hold: the payment list is null or empty, and the deposit is
                // exactly 0.0. Any payment entry or any nonzero deposit makes the tap do nothing.
                ActivityResultLauncher<Intent> launcher = activity.launcher;
                Intent intent = AnkoInternals.createIntent(activity, BookTableDepositPayActivity.class, new Pair[0]);
                launcher.launch(intent);
            }
        }
        // Updated on every tap, even ignored ones, so quick repeated taps stay suppressed until
        // there is a gap longer than the interval.
        lastClickTime.element = currentTimeMillis;
    }
}
