/*
 * Turns a millisecond timestamp into display text with the attendance-record view model's
 * dateFormat, so every mapped date shares that one format.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatMapper implements Function {
    public final AttendanceRecordListViewModel viewModel;

    public DateFormatMapper(AttendanceRecordListViewModel attendanceRecordListViewModel) {
        this.viewModel = attendanceRecordListViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        AttendanceRecordListViewModel attendanceRecordListViewModel = this.viewModel;
        Long l = (Long) obj;
        // Only the captured view model is null-checked; the timestamp goes to format unchecked.
        Intrinsics.checkNotNullParameter(attendanceRecordListViewModel, "this$0");
        return attendanceRecordListViewModel.dateFormat.format(l);
    }
}
