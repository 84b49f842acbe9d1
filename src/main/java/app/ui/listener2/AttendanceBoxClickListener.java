/*
 * Forwards a tap on an attendance employee box to the item click listener registered on its
 * adapter, passing the row binding, the employee value and the position captured when this
 * listener was created.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBoxesBinding;
import com.dramelio.recopos.mvvm.view.adapter.AttendanceEmployeeSelectBoxesAdapter;

import app.model.setting.TaggedValue;

public class AttendanceBoxClickListener implements View.OnClickListener {
    public final AttendanceEmployeeSelectBoxesAdapter adapter;
    public final ItemAttendanceEmployeeBoxesBinding binding;
    public final TaggedValue employee;
    /**
     * Captured at construction and never updated, unlike a position read from a view holder at tap
     * time.
     */
    public final int position;

    public AttendanceBoxClickListener(AttendanceEmployeeSelectBoxesAdapter adapter, ItemAttendanceEmployeeBoxesBinding binding, TaggedValue employee, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.employee = employee;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the adapter has no item click listener set.
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onItemClick(v, binding, employee, position);
    }
}
