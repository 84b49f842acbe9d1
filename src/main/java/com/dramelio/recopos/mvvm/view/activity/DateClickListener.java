/*
 * Handles taps on the booking date field and ignores any tap within intervalMillis of the previous
 * one. In edit mode it opens a date picker that runs from now to 90 days ahead, starts at the
 * record's saved date, and hands the chosen day to DatePickCallback. In any other mode it skips
 * the picker and sends the intent's booking day straight to the activity's time-slot check.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui.dialog.DataPickDialog;

import kotlin.jvm.internal.Ref.LongRef;

import java.util.Calendar;
import java.util.Date;

public final class DateClickListener implements android.view.View.OnClickListener {
    public final LongRef lastClickTime;

    public final long intervalMillis;

    public final BookTableRecordAddOrEditActivity activity;

    public DateClickListener(LongRef longRef, long j, BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        lastClickTime = longRef;
        intervalMillis = j;
        activity = bookTableRecordAddOrEditActivity;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime.element > intervalMillis) {
            if (activity.getMode() == 1) {
                Date date;
                Calendar mCalender = Calendar.getInstance();

                // The calendar is read before the 90-day add below, so a record whose booking date
                // is 0 starts the picker at the current moment.
                if (activity.getViewModel().bookingRecord.getBookingDate() == 0) {
                    Date time = mCalender.getTime();
                    date = time;
                }
                else {
                    Date date2 = new Date(activity.getViewModel().bookingRecord.getBookingDate());
                    date = date2;
                }
                Date date2 = new Date();
                // The lower bound date2 is now and the upper bound is exactly 90 days later.
                mCalender.add(Calendar.DAY_OF_MONTH, 90);
                Date time2 = mCalender.getTime();
                String string = activity.getString(R.string.please_pick_date);
                DatePickCallback callback = new DatePickCallback(activity);
                new DataPickDialog(activity, date, date2, time2, string, callback);
            }
            else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(((Number) activity.bookingTimeMillis$delegate.getValue()).longValue());
                // Only the day of the intent time is kept; the time of day is dropped before the
                // slot check.
                ExtUtilKt.truncateToDayStart(calendar);
                Date time3 = calendar.getTime();
                BookTableRecordAddOrEditActivity.onBookingDateSelected(activity, time3);
            }
        }
        // Updated on every tap, even ignored ones, so a burst of quick taps stays suppressed until
        // there is a gap longer than the interval.
        lastClickTime.element = currentTimeMillis;
    }
}
