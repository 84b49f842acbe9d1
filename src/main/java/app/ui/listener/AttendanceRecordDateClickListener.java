/*
 * Click handler for the calendar dialog on the attendance record list. When the calendar holds a
 * two-date selection, it writes a whole-day time range into the view model. It then closes the
 * dialog in every case.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import app.util.DateUtils;
import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.view.activity.AttendanceRecordListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class AttendanceRecordDateClickListener implements View.OnClickListener {
    public final AttendanceRecordListActivity activity;
    public final DialogCalendarBinding binding;
    public final ViewDialog dialog;

    public AttendanceRecordDateClickListener(DialogCalendarBinding dialogCalendarBinding, AttendanceRecordListActivity attendanceRecordListActivity, ViewDialog viewDialog) {
        this.binding = dialogCalendarBinding;
        this.activity = attendanceRecordListActivity;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCalendarBinding dialogCalendarBinding = this.binding;
        AttendanceRecordListActivity attendanceRecordListActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        int i = AttendanceRecordListActivity.DEFAULT_POSITION;
        // Both checks throw if the captured binding or activity is null, before any view model
        // state is touched.
        Intrinsics.checkNotNullParameter(dialogCalendarBinding, "$binding");
        Intrinsics.checkNotNullParameter(attendanceRecordListActivity, "this$0");
        List<Date> date = dialogCalendarBinding.calendarView.getDate();
        // Only a selection of exactly two dates updates the filter; zero, one or three dates leave
        // beginTime, endTime and rangeType as they were.
        if (date.size() == 2) {
            // beginTime gets the start of the first date's day and endTime the end of the second
            // date's day, both as epoch milliseconds, so both days are covered in full.
            attendanceRecordListActivity.getViewModel().beginTime.setValue(DateUtils.startOfDay(date.get(0)).getTime());
            attendanceRecordListActivity.getViewModel().endTime.setValue(DateUtils.endOfDay(date.get(1)).getTime());
            // Range type 0 marks a custom range.
            attendanceRecordListActivity.getViewModel().rangeType.setValue(0);
        }
        viewDialog.dismiss();
    }
}
