package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel;

public final class AttendanceDateFormatter implements Function<Long, String> {
    public final AttendanceRecordListViewModel this$0;

    public AttendanceDateFormatter(AttendanceRecordListViewModel attendanceRecordListViewModel) {
        this.this$0 = attendanceRecordListViewModel;
    }

    /**
     * Every record goes through the view model's single dateFormat, so all dates share one
     * pattern.
     */
    @Override
    public final String apply(Long l) {
        AttendanceRecordListViewModel attendanceRecordListViewModel = this.this$0;
        return attendanceRecordListViewModel.dateFormat.format(l);
    }
}
