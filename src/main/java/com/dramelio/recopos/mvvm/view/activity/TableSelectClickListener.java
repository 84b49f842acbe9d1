/*
 * Opens the table selection screen when the table name is tapped, passing the record's current
 * shop table id as selectTableId. Taps within intervalMillis of the previous one are ignored, and
 * any result is delivered to the launcher's BookTableResultCallback.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Pair;
import kotlin.jvm.internal.Ref.LongRef;

import org.jetbrains.anko.internals.AnkoInternals;

public final class TableSelectClickListener implements android.view.View.OnClickListener {
    public final LongRef lastClickTime;

    public final long intervalMillis;

    public final BookTableRecordAddOrEditActivity activity;

    public TableSelectClickListener(LongRef longRef, long j, BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        lastClickTime = longRef;
        intervalMillis = j;
        activity = bookTableRecordAddOrEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime.element > intervalMillis) {
            ActivityResultLauncher<Intent> launcher = activity.launcher;
            Intent intent = AnkoInternals.createIntent(activity, BookTableSelectTableActivity.class, new Pair[] { new Pair<>("selectTableId", activity.getViewModel().bookingRecord.getShopTableId()) });
            launcher.launch(intent);
        }
        // Updated on every tap, even ignored ones, so repeated quick taps keep being suppressed.
        lastClickTime.element = currentTimeMillis;
    }
}
