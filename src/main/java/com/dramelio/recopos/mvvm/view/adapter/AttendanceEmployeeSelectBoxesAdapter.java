/*
 * Draws employee rows for the attendance drop-down, each coloured by its own flag in selections.
 * setItems keeps selections the same length as the items and resets selectedPosition to -1.
 * bindItem reads the flag at each position, so that length match must hold. getSelectedItem
 * returns a row only when selectedPosition is in range and that row is flagged. Each row gets a
 * click listener that carries the adapter, its binding, the item and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemAttendanceEmployeeBoxesBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.TaggedValue;
import app.ui.listener2.AttendanceBoxClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Employee rows of the attendance drop-down. AttendanceItemClickListener moves the selection; one
 * flag per row is kept in selections.
 */
public class AttendanceEmployeeSelectBoxesAdapter<T> extends BaseRecyclerViewAdapter<TaggedValue<T>, ItemAttendanceEmployeeBoxesBinding> {
    /**
     * One Boolean per item, indexed like the items. bindItem calls get(position), so a shorter
     * list throws while rows are bound.
     */
    public List<Boolean> selections = new ArrayList<>();
    /**
     * -1 means no row. getSelectedItem also checks the range and the flag, so a stale value
     * returns null rather than a row.
     */
    public int selectedPosition = -1;

    public AttendanceEmployeeSelectBoxesAdapter(Context context) {
        super(context);
    }

    /** New items clear every flag and the selected position. */
    @Override
    public void setItems(List<TaggedValue<T>> list) {
        super.setItems(list);
        selections = new ArrayList<>();
        // Only the count of items matters here, giving one false flag per item.
        for (Object ignored : items) {
            selections.add(false);
        }
        selectedPosition = -1;
    }

    /** The row at selectedPosition while it is flagged, otherwise null. */
    public TaggedValue<T> getSelectedItem() {
        // For example, with selectedPosition 2, three items and selections[2] false, the result is
        // null.
        if (selectedPosition >= 0 && selectedPosition < getItemCount() && selections.get(selectedPosition)) {
            return getItem(selectedPosition);
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_attendance_employee_boxes;
    }

    @Override
    public void bindItem(ItemAttendanceEmployeeBoxesBinding binding, TaggedValue<T> item, int position) {
        // A flagged row gets the theme background with white text. Any other row gets the
        // unselected background with black text. Both branches set both colours, so a recycled row
        // never keeps the previous row's look.
        if (selections.get(position)) {
            binding.rootLayout.setBackgroundResource(R.color.theme_main);
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            binding.rootLayout.setBackgroundResource(R.color.tab_unselected);
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }
        binding.labelText.setText(item.getTag());
        // A new listener is built on every bind, so it always carries the current item and
        // position of this row.
        binding.rootLayout.setOnClickListener(new AttendanceBoxClickListener(this, binding, item, position));
    }
}
