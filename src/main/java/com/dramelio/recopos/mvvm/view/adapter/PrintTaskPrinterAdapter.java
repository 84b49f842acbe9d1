/*
 * Shows a list of HardwareDto printers with a single-choice check mark and a status line.
 * checkedList runs parallel to the items and is rebuilt by setItems. deviceStatusMap keeps the
 * latest code per device ID; it is seeded from PrinterService at construction and updated by
 * bindErrorStatus. bindItem reads both each time a row is drawn, while the selection,
 * status-change and error-status methods only change state and ask RecyclerView to redraw the
 * affected rows.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.print.PrinterService;
import app.ui.listener2.PrintTaskPrinterClickListener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemPrintTaskPrinterBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintTaskPrinterAdapter extends BaseRecyclerViewAdapter {


    /**
     * Index of the checked row, or -1 for none; bindSelectedPosition keeps it in step with
     * checkedList.
     */
    public int selectedPosition;
    public List<Boolean> checkedList;
    /**
     * The constructor copies the merged codes into this adapter's own map, so later codes reach it
     * only through bindErrorStatus.
     */
    public Map<String, Integer> deviceStatusMap = new HashMap<>();

    public PrintTaskPrinterAdapter(Context context) {
        super(context);
        checkedList = new ArrayList<>();
        Map<String, Integer> statusMap = PrinterService.getInstance().getMergedCodes();
        deviceStatusMap.putAll(statusMap);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_print_task_printer;
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // A new list is built with one false entry per item, so indexes match positions, and the
        // selection resets to -1.
        checkedList = new ArrayList<>();
        for (HardwareDto dto : (List<HardwareDto>) this.items) {
            checkedList.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding rawHolder, Object rawItem, int position) {
        ItemPrintTaskPrinterBinding holder = (ItemPrintTaskPrinterBinding) rawHolder;
        HardwareDto hardwareDto = (HardwareDto) rawItem;
        holder.tvName.setText(hardwareDto.getName());
        if (checkedList.get(position)) {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_selected));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            holder.ivSelected.setVisibility(View.GONE);
        }
        // Status 1 shows the connected text first. A stored code of 98, 99 or 97 then replaces it
        // with that code's own string in the text_price_down colour, and any other stored code
        // keeps the connected text.
        if (hardwareDto.getStatus() == 1) {
            holder.tvStatus.setText(context.getString(R.string.activity_print_task_connected));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.theme_main));
            if (deviceStatusMap.containsKey(hardwareDto.getHardwareDeviceID())) {
                int status = deviceStatusMap.get(hardwareDto.getHardwareDeviceID());
                if (status == 98) {
                    holder.tvStatus.setText(context.getString(R.string.activity_print_task_top_cover_open));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_price_down));
                } else if (status == 99) {
                    holder.tvStatus.setText(context.getString(R.string.activity_print_task_out_of_paper));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_price_down));
                } else if (status == 97) {
                    holder.tvStatus.setText(context.getString(R.string.activity_print_task_error));
                    holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_price_down));
                }
            }
        } else if (hardwareDto.getStatus() == 0) {
            holder.tvStatus.setText(context.getString(R.string.activity_print_task_unconnected));
            holder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_price_down));
            if (deviceStatusMap.containsKey(hardwareDto.getHardwareDeviceID())) {
                deviceStatusMap.remove(hardwareDto.getHardwareDeviceID());
            }
        }
        holder.layoutItem.setOnClickListener(new PrintTaskPrinterClickListener(this, holder, hardwareDto, position));
    }


    /**
     * Moves the single checked mark to position; only the old and new rows redraw.
     */
    public void bindSelectedPosition(int position) {
        // Example: with rows 0 to 3 and row 1 checked, calling with 3 clears row 1, checks row 3
        // and redraws just those two.
        if (position < 0 || position >= getItemCount() || position == selectedPosition) {
            return;
        }
        if (selectedPosition != -1 && selectedPosition < getItemCount()) {
            checkedList.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }
        checkedList.set(position, true);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    /**
     * Redraws the rows of the device whose connection changed, so its status text follows.
     */
    public void bindStatusChange(String address) {
        for (int i = 0; i < getItemCount(); i++) {
            if (address.equals(((HardwareDto) getItem(i)).getHardwareDeviceID())) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Keeps the device's latest error code and redraws its rows. A code equal to the stored one
     * changes nothing, so a repeated report does not redraw again.
     */
    public void bindErrorStatus(String address, int status) {
        // The comparison unboxes the stored Integer; a missing entry counts as changed, so the
        // first report for a device always redraws.
        Integer old = deviceStatusMap.get(address);
        if (old != null && old == status) {
            return;
        }
        deviceStatusMap.put(address, status);
        bindStatusChange(address);
    }

}
