/*
 * Handles a row click in the attendance drop-down. It closes the popup and moves the adapter's
 * single selection, or clears it when the already selected row is clicked again. It then shows the
 * selected item's tag in the head label and reports the result to the selector's change listener.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBoxesBinding;
import com.dramelio.recopos.mvvm.view.adapter.AttendanceEmployeeSelectBoxesAdapter;
import com.dramelio.recopos.mvvm.view.widget.AttendanceEmployeeSelectBoxes;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.TaggedValue;

public class AttendanceItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final AttendanceEmployeeSelectBoxes boxes;

    public AttendanceItemClickListener(AttendanceEmployeeSelectBoxes boxes) {
        this.boxes = boxes;
    }

    @Override
    public void onItemClick(View view, Object baseViewHolder, Object t, int position) {
        ItemAttendanceEmployeeBoxesBinding binding = (ItemAttendanceEmployeeBoxesBinding) baseViewHolder;
        TaggedValue taggedValue = (TaggedValue) t;

        if (view.getId() == R.id.root_layout) {
            // The popup closes for any click on a row's root layout, before the position is
            // checked.
            boxes.dropDown.popupWindow.dismiss();
            if (position >= 0 && position < boxes.adapter.getItemCount()) {
                // Move the adapter's selection to the clicked row
                AttendanceEmployeeSelectBoxesAdapter adapter = boxes.adapter;
                if (position >= 0 && position < adapter.getItemCount()) {
                    int lastPosition = adapter.selectedPosition;
                    // This is read before the previous selection is cleared, because when the
                    // clicked row is that selection the clearing would overwrite this flag.
                    boolean wasSelected = (Boolean) adapter.selections.get(position);
                    if (lastPosition >= 0 && lastPosition < adapter.getItemCount()) {
                        adapter.selections.set(adapter.selectedPosition, Boolean.FALSE);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                    }
                    // Clicking the row that is already selected toggles it off: with
                    // selectedPosition 2, a click on row 2 leaves row 2 false. In both branches
                    // selectedPosition ends up pointing at the clicked row.
                    if (adapter.selectedPosition == position && wasSelected) {
                        adapter.selections.set(position, Boolean.FALSE);
                        adapter.notifyItemChanged(position);
                        adapter.selectedPosition = position;
                    } else {
                        adapter.selections.set(position, Boolean.TRUE);
                        adapter.notifyItemChanged(position);
                        adapter.selectedPosition = position;
                    }
                }
                TaggedValue selectedItem = boxes.adapter.getSelectedItem();
                if (null != selectedItem) boxes.headBinding.labelText.setText(selectedItem.getTag());
                else boxes.headBinding.labelText.setText("");
                // This is set to the clicked position even when the click deselected that row.
                boxes.selectedIndex = position;
                AttendanceEmployeeSelectBoxes.OnChangeListener listener = boxes.onChangeListener;
                // The listener receives whatever getSelectedItem returns. When that is null, the
                // label above was set to empty.
                if (listener != null) listener.onSelected(selectedItem);
            }
        }
    }
}
