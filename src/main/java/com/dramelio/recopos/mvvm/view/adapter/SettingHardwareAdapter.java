/*
 * Shows HardwareDto entries by name as single-select rows, keeping one Boolean flag per item in
 * checkedStates plus the index of the chosen row. setItems rebuilds the flags as all false with
 * nothing chosen, bindItem paints each row from its flag, and setSelectedPosition moves the single
 * true flag and asks the list to redraw both the old and new rows. remove keeps the flags and the
 * chosen index aligned with the items, and getSelectedHardware reads the chosen item back from the
 * flags rather than from selectedPosition.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.BooleanCastFunction;
import app.ui.listener2.SettingHardwareClickListener;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * 外设列表
 */
public class SettingHardwareAdapter extends BaseRecyclerViewAdapter {
    /**
     * Parallel to items: index i says whether row i is drawn as chosen, so its size must match the
     * item count before any row is bound.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * -1 means no row is chosen; setItems starts it there.
     */
    public int selectedPosition;//选中的

    public SettingHardwareAdapter(Context context) {
        super(context);
    }


    @Override
    public void remove(int position) {
        // The flag is dropped first so the flags stay index-aligned with items once super removes
        // the row.
        checkedStates.remove(position);
        // Rows after the removed one shift down by one, so an earlier removal moves the chosen
        // index too; e.g. chosen 3, remove 1, chosen becomes 2. Removing the chosen row itself
        // leaves no selection.
        if (position < selectedPosition) {
            selectedPosition--;
        } else if (position == selectedPosition) {
            selectedPosition = -1;
        }
        super.remove(position);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // A fresh list sized to the new items replaces the old one, every flag false.
        checkedStates = new ArrayList<>();
        for (HardwareDto hardwareDto : (List<HardwareDto>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingOptionTileBinding _binding = (ItemSettingOptionTileBinding) binding;
        HardwareDto itemData = (HardwareDto) item;
        _binding.labelText.setText(itemData.getName());
        // Both branches set text colour and divider, so a recycled row never keeps the other look.
        if (checkedStates.get(position)) {
            _binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.red));
            _binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            _binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.dividerView.setVisibility(View.GONE);
        }
        // The listener gets this adapter with the row's binding, item and bind-time position.
        _binding.rootFrame.setOnClickListener(new SettingHardwareClickListener(this, _binding, itemData, position));
    }

    public HardwareDto getSelectedHardware(){
        // indexOfFirst gives -1 when BooleanCastFunction.instance accepts no flag, which maps to
        // null here.
        int selectedIndex = CollectionsKt.indexOfFirst(checkedStates, BooleanCastFunction.instance);
        return selectedIndex == -1 ? null :(HardwareDto) items.get(selectedIndex);
    }

    public void setSelectedPosition(int position) {
        // Positions at or past the item count are ignored; a negative one only unchecks the
        // previously chosen row.
        if (position < getItemCount()) {
            if (position < 0) {//先将前一个选择的item置空
                if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                    checkedStates.set(selectedPosition, false);
                    notifyItemChanged(selectedPosition);
                }
            } else {
                // Trace: chosen 1, set 4: flag 1 goes false and is redrawn, flag 4 goes true and
                // is redrawn, chosen becomes 4, so at most one flag is ever true.
                if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                    //将前一个选择的item置空
                    checkedStates.set(selectedPosition, false);
                    notifyItemChanged(selectedPosition);
                }
                //选择当前
                checkedStates.set(position, true);
                notifyItemChanged(position);
                selectedPosition = position;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_option_tile;
    }
}
