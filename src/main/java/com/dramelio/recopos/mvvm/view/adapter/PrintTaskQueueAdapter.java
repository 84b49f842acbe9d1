/*
 * Shows PrintTask rows with two separate per-row flags: checkedStates drives the highlight colours
 * and selectedStates drives the checkbox. setItems resets both lists to one false entry per task,
 * and bindItem reads them by position. queueType decides whether the checkbox is shown at all.
 * Clicks and checkbox changes go to listeners that receive the adapter and the row position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import app.bean.util.PosHelper;
import app.report.settlement.PrinterHelper;
import app.ui.listener2.PrintTaskQueueCheckListener;
import app.ui.listener2.PrintTaskQueueClickListener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemPrintTaskQueueBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrintTaskQueueAdapter extends BaseRecyclerViewAdapter {


    /**
     * 0 hides the row checkboxes and 1 shows them; other values leave the visibility the view
     * already had.
     */
    public int queueType;
    public int selectedPosition;
    public List<Boolean> checkedStates;
    public List<Boolean> selectedStates;

    public PrintTaskQueueAdapter(Context context, int queueType) {
        super(context);
        this.queueType = queueType;
        checkedStates = new ArrayList<>();
        selectedStates = new ArrayList<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_print_task_queue;
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // The lists are cleared in place rather than replaced, so the same list objects persist
        // across setItems calls.
        checkedStates.clear();
        selectedStates.clear();
        for (PrintTask productDto : (List<PrintTask>) this.items) {
            checkedStates.add(false);
            selectedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding rawHolder, Object rawItem, int position) {
        ItemPrintTaskQueueBinding holder = (ItemPrintTaskQueueBinding) rawHolder;
        PrintTask printTask = (PrintTask) rawItem;
        // Listeners are removed before setChecked so that restoring a recycled checkbox's state
        // does not fire the listener of the row it showed before; the new ones are attached
        // afterwards.
        holder.layoutItem.setOnClickListener(null);
        holder.cbSelect.setOnCheckedChangeListener(null);
        holder.cbSelect.setChecked(selectedStates.get(position));
        holder.cbSelect.setOnCheckedChangeListener(new PrintTaskQueueCheckListener(this, position));
        switch (queueType) {
            case 0:
                holder.cbSelect.setVisibility(View.GONE);
                break;
            case 1:
                holder.cbSelect.setVisibility(View.VISIBLE);
                break;
        }
        // Checked rows get theme_main with white text and others get tab_unselected with black.
        // Both branches run on every bind because views are recycled.
        if (checkedStates.get(position)) {
            holder.layoutBackground.setBackgroundResource(R.color.theme_main);
            holder.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvPosName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.layoutBackground.setBackgroundResource(R.color.tab_unselected);
            holder.tvOrderNumber.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            holder.tvTime.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            holder.tvPosName.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            holder.tvType.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }
        // The order number comes from the order DTO when present, else from the scan take-away
        // order, else stays empty.
        String orderNum = "";
        if (printTask.getOrderDto() == null) {
            if (printTask.getScanTakeAwayOrderDto() == null) {
                orderNum = "";
            } else {
                orderNum = printTask.getScanTakeAwayOrderDto().getOrderNumber();
            }
        } else {
            orderNum = printTask.getOrderDto().getOrderNumber();
        }
        holder.tvOrderNumber.setText(orderNum);
        holder.tvTime.setText(PosHelper.formatDateTime(printTask.getTime()));
        holder.tvPosName.setText(printTask.getPosName());
        String printType = PrinterHelper.getTypeName(context, printTask.getType());
        holder.tvType.setText(printType);

        // The click listener is set last, after every view reflects this task.
        holder.layoutItem.setOnClickListener(new PrintTaskQueueClickListener(this, holder, printTask, position));
    }


}
