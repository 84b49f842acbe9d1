/*
 * Lists Bill entries with their type name, an on/off toggle and a count badge, keeping one flag
 * per bill and the chosen index. A bill with status 1 shows its toggle on and its badge; any other
 * status hides the badge. clear only zeros the chosen bill's count when that bill is on, then
 * redraws that row. The toggle and panel listeners each get this adapter, the bill, the binding
 * and the position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareBillEditBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.report.settlement.PrinterHelper;
import app.ui.listener2.SettingHardwareBillEditCheckListener;
import app.ui.listener2.SettingHardwareBillEditClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingHardwareBillEditAdapter extends BaseRecyclerViewAdapter {
    /**
     * One flag per bill, index-aligned with items; it picks the badge background in bindItem.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public int selectedPosition;//选中的

    public SettingHardwareBillEditAdapter(Context context) {
        super(context);
    }

    @Override
    public void clear() {
        // This override never empties the list; with no chosen row (-1) it does nothing at all.
        if (selectedPosition != -1) {
            Bill bill = (Bill) getItem(selectedPosition);
            // Only an enabled bill (status 1) has its count reset; any other status keeps its
            // count.
            if (bill.getStatus() == 1) {
                bill.setCount(0);
                notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        for (Bill item : (List<Bill>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareBillEditBinding _binding = (ItemSettingHardwareBillEditBinding) binding;
        Bill itemData = (Bill) item;
        // Red badge for the chosen row, gray outline otherwise.
        if (checkedStates.get(position)) {
            _binding.titleView.setBackgroundResource(R.drawable.bg_rectangle_red);
        } else {
            _binding.titleView.setBackgroundResource(R.drawable.bg_rectangle_gray_hollow);
        }
        ((android.widget.TextView) _binding.valueView).setText(PrinterHelper.getTypeName(context, itemData.getType()));
        // Status 1 turns the toggle on and shows the badge; any other value turns it off and hides
        // the badge.
        if (itemData.getStatus() == 1) {
            _binding.toggle.setChecked(true);
            _binding.titleView.setVisibility(View.VISIBLE);
        } else {
            _binding.toggle.setChecked(false);
            _binding.titleView.setVisibility(View.GONE);
        }
        _binding.toggle.setOnCheckedChangeListener(new SettingHardwareBillEditCheckListener(this, itemData, _binding, position));
        // A count of zero shows an empty badge rather than "0"; e.g. count 3 shows "3".
        _binding.titleView.setText(itemData.getCount() == 0 ? "" : String.valueOf(itemData.getCount()));
        // The panel listener gets this adapter, the binding, the bill and the bind-time position.
        _binding.panel.setOnClickListener(new SettingHardwareBillEditClickListener(this, _binding, itemData, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_hardware_bill_edit;
    }
}
