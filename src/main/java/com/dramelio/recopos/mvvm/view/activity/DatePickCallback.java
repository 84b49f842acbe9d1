/*
 * Receives the year, month and day picked in the date dialog, turns them into the start of that
 * day, and passes that date to onBookingDateSelected.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

public final class DatePickCallback extends Lambda implements Function3 {

    public final BookTableRecordAddOrEditActivity activity;

    public DatePickCallback(BookTableRecordAddOrEditActivity bookTableRecordAddOrEditActivity) {
        super(3);
        this.activity = bookTableRecordAddOrEditActivity;
    }

    @Override
    public Object invoke(Object year, Object month, Object day) {
        // The generic entry unboxes the three numbers, forwards them, and always returns Unit.
        invoke(((Number) year).intValue(), ((Number) month).intValue(), ((Number) day).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        // The month arrives 1-based but Calendar counts from 0, so month 1 becomes index 0
        // (January). The current hour and minute stay in the calendar until the truncation below.
        instance.set(year, month - 1, day);

        ExtUtilKt.truncateToDayStart(instance);
        Date time = instance.getTime();

        BookTableRecordAddOrEditActivity activityAction = activity;
        BookTableRecordAddOrEditActivity.onBookingDateSelected(activityAction, time);
    }
}
