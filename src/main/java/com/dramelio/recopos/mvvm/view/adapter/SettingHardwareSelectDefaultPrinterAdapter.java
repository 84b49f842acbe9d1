/*
 * Shows HardwareDto printers by name as a single-select list for the default printer, with one
 * Boolean flag per printer in checkedStates and the chosen index in selectedPosition. setItems
 * clears every flag and the selection; bindItem colours each tile from its flag;
 * setSelectedPosition moves the single true flag and redraws both the old and the new tile. Clicks
 * go to a listener that gets this adapter, so it can drive setSelectedPosition.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemHardwareSelectDefaultPrinterBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.DefaultPrinterClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingHardwareSelectDefaultPrinterAdapter extends BaseRecyclerViewAdapter {
    /**
     * Parallel to items: flag i decides how tile i is drawn, so its size must match the item count
     * before binding.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    /**
     * -1 means no printer is chosen; setItems starts it there.
     */
    public int selectedPosition;//选中的

    public SettingHardwareSelectDefaultPrinterAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        for (HardwareDto item : (List<HardwareDto>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemHardwareSelectDefaultPrinterBinding _binding = (ItemHardwareSelectDefaultPrinterBinding) binding;
        HardwareDto itemData = (HardwareDto) item;
        // The chosen tile is white on the theme colour, others black on light gray; both branches
        // set both so recycled tiles stay correct.
        if (checkedStates.get(position)) {
            _binding.printerText.setTextColor(Color.WHITE);
            _binding.printerText.setBackgroundResource(R.color.theme_main);
        } else {
            _binding.printerText.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.printerText.setBackgroundResource(R.color.gray_light);
        }
        _binding.printerText.setText(String.valueOf(itemData.getName()));
        _binding.printerText.setOnClickListener(new DefaultPrinterClickListener(this, _binding, itemData, position));
    }

    public void setSelectedPosition(int position) {
        // Choosing the row already chosen does nothing, so it is not redrawn. Trace: after
        // setItems chosen is -1; set 0 flags row 0 and chosen becomes 0; set 0 again is skipped;
        // set 2 unflags row 0, flags row 2, chosen becomes 2.
        if (position < getItemCount() && position != selectedPosition) {
            // The bounds check guards against a chosen index left over from a longer list.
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

    @Override
    public int getLayoutResId() {
        return R.layout.item_hardware_select_default_printer;
    }
}
