/*
 * Shows cash pay types as toggle buttons and reports which of them are checked. The checked state
 * is stored by position in a SparseBooleanArray that runs parallel to cashPayTypes.
 * setCashPayTypes replaces the list and marks every index checked, and onBindViewHolder colours
 * each button from that array. Each button gets a click listener built from this adapter and the
 * holder. getCheckedCashBoxIds maps the checked positions back to cash box ids. Because the states
 * are keyed by index, they only make sense against the current order of the list.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportCriteriaBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;

import app.ui.listener2.CashReportTypeClickListener;


import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 收银类型
 */
public final class CashReportTypeAdapter extends RecyclerView.Adapter<ViewHolder<ItemReportCriteriaBinding>> {
    /**
     * Holds the types in display order; a position in this list is the key for its state in
     * checkedStates.
     */
    public final List<CashPayTypeDto> cashPayTypes = new ArrayList<>();
    /**
     * Maps each position to its checked flag. setCashPayTypes never removes keys, but both readers
     * stop at the list size, so keys past the end of a shorter list are never read.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();

    /**
     * Works in two passes: it first keeps the types whose index is checked, then maps them to
     * cashBoxId in order. For example, flags {0: true, 1: false, 2: true} over three types return
     * the first and third ids. A missing key counts as unchecked here.
     */
    public final List<String> getCheckedCashBoxIds() {
        Iterable<CashPayTypeDto> types = cashPayTypes;
        ArrayList<CashPayTypeDto> checked = new ArrayList<>();
        int index = 0;

        for(Iterator<CashPayTypeDto> iterator = types.iterator(); iterator.hasNext() ; index++) {
            CashPayTypeDto cashPayTypeDto = iterator.next();

            // The index can only turn negative after int overflow past Integer.MAX_VALUE;
            // throwIndexOverflow then throws, so the throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            if (this.checkedStates.get(index, false)) {
                checked.add(cashPayTypeDto);
            }
        }

        // The id list is presized to the number of checked types, because checked is a Collection.
        List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checked, 10));
        Iterator<CashPayTypeDto> checkedIterator = checked.iterator();

        while(checkedIterator.hasNext()) {
            CashPayTypeDto checkedType = checkedIterator.next();
            ids.add(checkedType.getCashBoxId());
        }

        return ids;
    }
    public final void setCashPayTypes(List<? extends CashPayTypeDto> list) {
        cashPayTypes.clear();
        this.cashPayTypes.addAll(list);
        int size = this.cashPayTypes.size();

        // Every position is reset to checked, so a new list starts fully selected and any earlier
        // unchecks at these indices are lost.
        for(int index = 0; index < size ; index++) {
            this.checkedStates.put(index, true);
        }

        // A full refresh is used because the new list can differ in length and order from the old
        // one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cashPayTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemReportCriteriaBinding> holder, int position) {
        ItemReportCriteriaBinding binding = holder.binding;
        // A missing key counts as checked when drawing, while getCheckedCashBoxIds treats a
        // missing key as unchecked. After setCashPayTypes every shown index has a key, so the two
        // agree.
        if (checkedStates.get(position, true)) {
            binding.button.setBackgroundResource(R.drawable.drawable_money_checked);
            binding.button.setTextColor(Color.WHITE);
        } else {
            binding.button.setBackgroundResource(R.drawable.drawable_money_unchecked);
            binding.button.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.text_black));
        }

        binding.button.setText(this.cashPayTypes.get(position).getCashBoxName());
        binding.button.setOnClickListener(new CashReportTypeClickListener(this, holder));
    }

    @NonNull
    @Override
    public ViewHolder<ItemReportCriteriaBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_report_criteria, parent, false));
    }

}
