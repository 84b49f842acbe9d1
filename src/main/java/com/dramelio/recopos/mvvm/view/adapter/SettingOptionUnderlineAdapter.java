/*
 * Shows a list of option labels with an underline marking the selected one. Items are Integer
 * values, and a parallel boolean list holds each row's checked state. setItems resets all flags
 * and the selection. selectPosition keeps at most one flag true and refreshes only the rows that
 * changed. Taps are handed to SettingOptionUnderlineClickListener with this adapter, the binding,
 * the item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingOptionUnderlineClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingOptionUnderlineAdapter extends BaseRecyclerViewAdapter {
    /**
     * Index of the single checked row, or -1 after setItems when no row is checked.
     */
    public int selectedPosition;
    public List<Boolean> checkedStates = new ArrayList<>();

    public SettingOptionUnderlineAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_option_underline;
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        for (Object item : this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object o, int position) {
        ItemSettingOptionUnderlineBinding binding = (ItemSettingOptionUnderlineBinding) viewDataBinding;
        // Auto-unboxing to int selects TextView.setText(int), so the item is used as a string
        // resource id, not as printed digits.
        Integer item = (Integer) o;
        binding.labelText.setText(item);

        if(checkedStates.get(position)){
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.button_dark_gohasheng));
            binding.underlineView.setVisibility(View.VISIBLE);
        }else{
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.gray_600));
            binding.underlineView.setVisibility(View.GONE);
        }

        binding.container.setOnClickListener(new SettingOptionUnderlineClickListener(this,binding,item,position));
    }

    /**
     * Moves the single selection: if row 2 is selected and this is called with 5, flag 2 is
     * cleared and row 2 refreshed, then flag 5 is set, row 5 refreshed and selectedPosition
     * becomes 5. Calling it with the current selection does nothing.
     */
    public void selectPosition(int position) {
        if (position < getItemCount() && position != selectedPosition) {
            // The old row is cleared only when it exists and is still within the item count.
            if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                checkedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            checkedStates.set(position, true);
            notifyItemChanged(position);
            selectedPosition = position;
        }
    }
}
