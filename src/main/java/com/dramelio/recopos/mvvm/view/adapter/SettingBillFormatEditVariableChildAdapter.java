/*
 * Shows variable strings as tappable tiles and keeps checkedStates, a list of flags parallel to
 * the items. Checked tiles get the theme colour with white text, and the rest get the unselected
 * colours. setItems rebuilds the flags as all false and clears selectedPosition. selectItem then
 * moves a single highlight, clearing the old flag before setting the new one. Each tile's click
 * goes to a SettingBillFormatVariableClickListener given this adapter, the binding, the tile text
 * and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingBillFormatVariableClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingBillFormatEditVariableChildAdapter extends BaseRecyclerViewAdapter{
    public int selectedPosition;
    /**
     * bindItem reads this by position, so it has to match the item count, which setItems ensures.
     */
    public List<Boolean> checkedStates = new ArrayList<>();

    public SettingBillFormatEditVariableChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates.clear();
        // Iterates this.items after super.setItems, so the flag count matches the list the base
        // now holds.
        for (Object item : this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1; // 初始化选中位置为 -1，即未选中任何子项
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingBillFormatEditVariableChildBinding itemBinding = (ItemSettingBillFormatEditVariableChildBinding) binding;
        String s = (String) item;
        boolean checkedState = checkedStates.get(position);
        if (checkedState) {
            itemBinding.textView.setBackgroundResource(R.color.theme_main);
            itemBinding.textView.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            itemBinding.textView.setBackgroundResource(R.color.tab_unselected);
            itemBinding.textView.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }
        itemBinding.textView.setText(s);
        itemBinding.cardView.setOnClickListener(new SettingBillFormatVariableClickListener(this,itemBinding,s,position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format_edit_variable_child;
    }


    public void selectItem(int position) {
        // A position at or past getItemCount() is ignored, which also covers an empty list; e.g.
        // with 3 items, selectItem(3) does nothing.
        if (position < getItemCount()) {
            // With 3 items and tile 1 selected, selectItem(2) clears flag 1, refreshes tile 1,
            // sets flag 2 and refreshes tile 2, so only one tile stays checked.
            if (selectedPosition != -1) {
                checkedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedStates.set(position, true);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }
}
