/*
 * Lists HardwareOptionItem rows, each showing a title and content, as a single-select list backed
 * by one Boolean flag per item in checkedStates and the chosen index in selectedPosition. setItems
 * clears every flag and the selection; bindItem colours each row from its flag;
 * setSelectedPosition moves the single true flag and redraws both the old and the new row. Clicks
 * go to a listener that gets this adapter, so it can drive setSelectedPosition.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.HardwareOptionItem;
import app.ui.listener2.SettingHardwareOptionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印机选项
 */
public class SettingHardwareOptionAdapter extends BaseRecyclerViewAdapter {
    /**
     * Parallel to items: flag i decides how row i is coloured, so its size must match the item
     * count before binding.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * -1 means no row is chosen; setItems starts it there.
     */
    public int selectedPosition;//选中的

    public SettingHardwareOptionAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // A fresh list sized to the new items replaces the old one, every flag false.
        checkedStates = new ArrayList<>();
        for (HardwareOptionItem printOptionItem : (List<HardwareOptionItem>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareOptionBinding _binding = (ItemSettingHardwareOptionBinding) binding;
        HardwareOptionItem itemData = (HardwareOptionItem) item;
        // Null title or content becomes an empty string so a recycled row never shows stale text.
        _binding.valueView.setText(itemData.title == null ? "" : itemData.title);
        _binding.titleView.setText(itemData.content == null ? "" : itemData.content);
        // Chosen rows get red text on the theme colour; others black and theme-coloured text on
        // light gray. Both branches set all three so recycled rows stay correct.
        if (checkedStates.get(position)) {
            _binding.valueView.setTextColor(ContextCompat.getColor(context, R.color.red));
            _binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.red));
            _binding.panel.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_main));
        } else {
            _binding.valueView.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.theme_main));
            _binding.panel.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_light));
        }
        _binding.panel.setOnClickListener(new SettingHardwareOptionClickListener(this, _binding, itemData, position));
    }

    public void setSelectedPosition(int position) {
        // Positions at or past the item count are ignored; a negative one only unchecks the
        // previously chosen row.
        if (position < getItemCount()) {
            if (position < 0) {//先将前一个选择的item置空
                // The bounds check guards against a chosen index left over from a longer list.
                if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                    checkedStates.set(selectedPosition, false);
                    notifyItemChanged(selectedPosition);
                }
            } else {
                // Trace: chosen 2, set 0: flag 2 goes false and is redrawn, flag 0 goes true and
                // is redrawn, chosen becomes 0, so at most one flag is ever true.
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
        return R.layout.item_setting_hardware_option;
    }
}
