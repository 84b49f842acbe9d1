/*
 * Shows CategoryDto entries by display name as a single-select list, with one Boolean flag per
 * category in checkedStates and the chosen index in selectedPosition. setItems clears every flag
 * and the selection; bindItem colours each name from its flag; setSelectedPosition moves the
 * single true flag and redraws both the old and the new row. Clicks go to a listener that gets
 * this adapter, so it can drive setSelectedPosition.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareProductCategoryBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.HardwareProductCategoryClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingHardwareProductCategoryAdapter extends BaseRecyclerViewAdapter {
    /**
     * Parallel to items: flag i decides how row i is coloured, so its size must match the item
     * count before binding.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * -1 means no category is chosen; setItems starts it there.
     */
    public int selectedPosition;//选中的

    public SettingHardwareProductCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // A fresh list sized to the new items replaces the old one, every flag false.
        checkedStates = new ArrayList<>();
        for (CategoryDto categoryDto : (List<CategoryDto>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareProductCategoryBinding _binding = (ItemSettingHardwareProductCategoryBinding) binding;
        CategoryDto itemData = (CategoryDto) item;
        _binding.nameView.setText(itemData.getDisplayName());
        // The chosen category gets red text on the theme colour, others black on light gray; both
        // branches set both so recycled rows stay correct.
        if (checkedStates.get(position)) {
            _binding.nameView.setTextColor(ContextCompat.getColor(context, R.color.red));
            _binding.nameView.setBackgroundResource(R.color.theme_main);
        } else {
            _binding.nameView.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.nameView.setBackgroundResource(R.color.gray_light);
        }
        _binding.nameView.setOnClickListener(new HardwareProductCategoryClickListener(this, _binding, itemData, position));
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
                // Trace: chosen 0, set 3: flag 0 goes false and is redrawn, flag 3 goes true and
                // is redrawn, chosen becomes 3, so at most one flag is ever true.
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
        return R.layout.item_setting_hardware_product_category;
    }
}
