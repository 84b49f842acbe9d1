/*
 * Formats a Long timestamp as display text by handing it to the date format held by the attendance
 * record list view model.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel;

public final class AttendanceDateFormatter implements Function<Long, String> {
    public final AttendanceRecordListViewModel attendanceRecordListViewModel;

    public AttendanceDateFormatter(AttendanceRecordListViewModel attendanceRecordListViewModel) {
        this.attendanceRecordListViewModel = attendanceRecordListViewModel;
    }

    @Override
    public final String apply(Long l) {
        AttendanceRecordListViewModel attendanceRecordListViewModel = this.attendanceRecordListViewModel;
        // The format is read from the view model on every call, so a change to its dateFormat
        // field applies to later values.
        return attendanceRecordListViewModel.dateFormat.format(l);
    }
}
