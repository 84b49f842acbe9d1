/*
 * Forwards a click on an employee row in the attendance clock-in search list to the adapter's
 * itemClickListener. It passes the row's userInfoText view, the holder's binding, the row's
 * UserDao and the position captured when the listener was built. Everything except the listener
 * itself is captured at construction; the listener is read at click time.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.adapter.AttendanceClockInEmployeeSearchAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a row click to the adapter's item click listener. Nothing happens when none is set.
 */
public final class EmployeeSearchClickListener implements View.OnClickListener {
    public final AttendanceClockInEmployeeSearchAdapter adapter;
    public final ItemAttendanceEmployeeBinding binding;
    public final ViewHolder holder;
    /**
     * Fixed when the listener is created; it does not follow later moves of the row.
     */
    public final int position;
    public final UserDao user;

    public EmployeeSearchClickListener(AttendanceClockInEmployeeSearchAdapter attendanceClockInEmployeeSearchAdapter, ItemAttendanceEmployeeBinding itemAttendanceEmployeeBinding, ViewHolder viewHolder, UserDao userDao, int position) {
        this.adapter = attendanceClockInEmployeeSearchAdapter;
        this.binding = itemAttendanceEmployeeBinding;
        this.holder = viewHolder;
        this.user = userDao;
        this.position = position;
    }

    public final void onClick(View view) {
        AttendanceClockInEmployeeSearchAdapter attendanceClockInEmployeeSearchAdapter = this.adapter;
        ItemAttendanceEmployeeBinding itemAttendanceEmployeeBinding = this.binding;
        ViewHolder viewHolder = this.holder;
        UserDao userDao = this.user;
        int position = this.position;
        Intrinsics.checkNotNullParameter(attendanceClockInEmployeeSearchAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // Read on each click, so a listener set on the adapter after the row was bound is still
        // used.
        BaseListAdapter.OnItemClickListener listener = attendanceClockInEmployeeSearchAdapter.itemClickListener;
        if (listener != null) {
            TextView textView = itemAttendanceEmployeeBinding.userInfoText;
            // The holder's binding is the second argument, while the first comes from the
            // separately captured item binding.
            ViewDataBinding viewDataBinding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(userDao, "item");
            // The listener's first argument is userInfoText, not the clicked view. The position is
            // the one given at construction, and the return value is ignored.
            listener.onItemClick(textView, viewDataBinding, userDao, position);
        }
    }
}
