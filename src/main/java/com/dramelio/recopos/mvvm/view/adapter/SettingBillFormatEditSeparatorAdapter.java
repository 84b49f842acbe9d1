/*
 * Lists separator choices, each an Integer turned into a symbol by BillPrintUtil.toSymbol and
 * shown as that symbol repeated eight times, with one selected row highlighted. selectedFlags
 * parallels the items and selectedPosition holds the chosen index or -1; setItems resets both.
 * selectPosition ignores out-of-range targets and returns early for the row already chosen.
 * Otherwise it swaps the flags and notifies both rows.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingBillFormatSeparatorClickListener;
import app.report.settlement.BillPrintUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingBillFormatEditSeparatorAdapter extends BaseRecyclerViewAdapter<Integer, ItemSettingBillFormatEditVariableChildBinding> {
    public SettingBillFormatEditSeparatorAdapter(Context context) {
        super(context);
    }

    /**
     * Read by position in bindItem, so it must match the item count, which setItems maintains.
     */
    public List<Boolean> selectedFlags = new ArrayList<>();
    public int selectedPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format_edit_variable_child;
    }

    @Override
    public void setItems(List<Integer> items) {
        super.setItems(items);
        selectedFlags.clear();
        for (Integer item : this.items) {
            selectedFlags.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ItemSettingBillFormatEditVariableChildBinding binding, Integer item, int position) {
        // Both branches set background and text colour, so a recycled row drops any previous
        // highlight.
        if (selectedFlags.get(position)) {
            binding.textView.setBackgroundResource(R.color.theme_200);
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.theme_500));
        } else {
            binding.textView.setBackgroundResource(R.color.alpha);
            binding.textView.setTextColor(ContextCompat.getColor(context, R.color.text_800));
        }
        String text = BillPrintUtil.toSymbol(item);
        StringBuilder builder = new StringBuilder();
        // The preview repeats the symbol string eight times: a one-character symbol gives eight
        // characters, a two-character one sixteen.
        for (int i = 0; i < 8; i++) builder.append(text);
        binding.textView.setText(builder.toString());
        binding.cardView.setOnClickListener(new SettingBillFormatSeparatorClickListener(this, binding, item, position));
    }

    public void selectPosition(int toPosition) {
        if (toPosition >= 0 && toPosition < getItemCount()) {
            if (selectedFlags.get(toPosition)) return;
            if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                selectedFlags.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            selectedFlags.set(toPosition, true);
            selectedPosition = toPosition;
            notifyItemChanged(toPosition);
        }
    }

}
