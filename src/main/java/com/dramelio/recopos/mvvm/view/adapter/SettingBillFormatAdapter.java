/*
 * Lists bill formats by type name with one selected row. The selection is held as selectedFlags,
 * parallel to the items, plus selectedPosition, which is -1 when nothing is chosen. setItems
 * rebuilds the flags as all false, and bindItem colours the title and shows the divider from the
 * flag at its position. selectPosition moves the selection and notifies the changed rows so they
 * rebind.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingBillFormatClickListener;
import app.report.settlement.PrinterHelper;

import java.util.ArrayList;
import java.util.List;

public class SettingBillFormatAdapter extends BaseRecyclerViewAdapter<BillFormatDto, ItemSettingBillFormatBinding> {
    public SettingBillFormatAdapter(Context context) {
        super(context);
    }

    /**
     * Must stay as long as items, since bindItem reads it by position; only this class's setItems
     * keeps the two matched.
     */
    public List<Boolean> selectedFlags = new ArrayList<>();
    public int selectedPosition;

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format;
    }

    @Override
    public void setItems(List<BillFormatDto> items) {
        super.setItems(items);
        selectedFlags.clear();
        for (BillFormatDto item : this.items) {
            selectedFlags.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ItemSettingBillFormatBinding binding, BillFormatDto item, int position) {
        binding.tvTitle.setText(PrinterHelper.getTypeName(context, item.getBillType()));
        if (selectedFlags.get(position)) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.theme_500));
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_800));
            binding.divider.setVisibility(View.GONE);
        }
        binding.rootFrame.setOnClickListener(new SettingBillFormatClickListener(this, binding, item, position));
    }

    /**
     * A target at or past the item count does nothing. A negative target clears the current flag
     * but leaves selectedPosition as it was. After selecting 2 and then passing -1, row 2 is
     * unhighlighted while selectedPosition still reads 2.
     */
    public void selectPosition(int toPosition) {
        if (toPosition<getItemCount()) {
            if (toPosition < 0) {
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    selectedFlags.set(selectedPosition, false);
                    notifyItemChanged(selectedPosition);
                }
            } else {
                if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                    selectedFlags.set(selectedPosition, false);
                    notifyItemChanged(selectedPosition);
                }
                // Reselecting the current row clears and then sets the same flag, so that row is
                // notified twice.
                selectedFlags.set(toPosition, true);
                notifyItemChanged(toPosition);
                selectedPosition = toPosition;
            }
        }
    }

}
