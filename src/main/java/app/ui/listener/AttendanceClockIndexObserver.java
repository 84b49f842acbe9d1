/*
 * Pushes each employee list emitted by the observed LiveData into the activity's employee search
 * adapter, using the submit-with-callback extension instead of a plain submit.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.AttendanceClockIndexActivity;
import com.dramelio.recopos.mvvm.view.adapter.AttendanceClockInEmployeeSearchAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

public final class AttendanceClockIndexObserver implements Observer {
    public final AttendanceClockIndexActivity activity;

    public AttendanceClockIndexObserver(AttendanceClockIndexActivity attendanceClockIndexActivity) {
        this.activity = attendanceClockIndexActivity;
    }

    @Override
    public final void onChanged(Object employees) {
        // The adapter is looked up again on every change, so the list always goes to the adapter
        // the activity holds at that moment.
        AttendanceClockInEmployeeSearchAdapter adapter = this.activity.getEmployeeSearchAdapter();
        // The raw value is cast to List, so a non-list value throws ClassCastException here.
        ExtUtilKt.submitListWithCallback(adapter, (List) employees);
    }
}
