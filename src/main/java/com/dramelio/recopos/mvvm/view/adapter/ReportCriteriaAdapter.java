/*
 * Shows report filter options as toggle buttons. items holds the TaggedValue entries, and
 * checkedStates maps each position to its selected flag; any position with no entry counts as
 * selected. setItems fills both. For lists of two or fewer it also puts a leading "all" entry with
 * a null value, and only that entry starts selected. getSelectedValues returns the values of
 * checked entries and skips null values, so the "all" entry never appears in its result.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportCriteriaBinding;

import app.core.BaseApplication;
import app.model.setting.TaggedValue;
import app.response.util.FormatUtils;
import app.ui.listener2.ReportCriteriaClickListener;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReportCriteriaAdapter<T> extends RecyclerView.Adapter {

    /**
     * Its value is null, which is how getSelectedValues leaves it out. The label is read from
     * resources when the adapter is built, so BaseApplication.appContext must already be set by
     * then.
     */
    public final TaggedValue<T> allItem = new TaggedValue<>(BaseApplication.appContext.getString(R.string.all), null);

    public final List<TaggedValue<T>> items = new ArrayList<>();

    /**
     * Keyed by position, not by item. setItems writes every index below the new size, so entries
     * left over from a longer earlier list sit beyond any position that is read.
     */
    public final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public final List<T> getSelectedValues() {
        int index = 0;
        List<TaggedValue<T>> destination = new ArrayList<>();
        Iterator<TaggedValue<T>> iterator = this.items.iterator();

        while(iterator.hasNext()) {
            TaggedValue<T> item = iterator.next();
            // Guards against the counter wrapping past Integer.MAX_VALUE. It can only fire for a
            // list longer than that.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // A missing entry defaults to checked. Null values are dropped even when their entry
            // is checked.
            if (this.checkedStates.get(index, true) && item.value != null) {
                destination.add(item);
            }
            ++index;
        }

        // Capacity is set to the filtered list's size. The second pass unwraps each TaggedValue
        // into its value.
        List<T> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destination, 10));
        iterator = destination.iterator();

        while(iterator.hasNext()) {
            TaggedValue<T> item = iterator.next();
            values.add(item.value);
        }

        return values;
    }

    public final void setItems(List<? extends TaggedValue<T>> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);

        // Example: [A, B] becomes [all, A, B] with states {0:true, 1:false, 2:false}, so
        // getSelectedValues returns an empty list. [A, B, C] leaves all three checked and returns
        // their three values.
        int size = list.size();
        if (size <= 2) { // 在最前面加入“全部”选项，并只选中它
            this.items.add(0, this.allItem);
            int index = 0;

            for(int count = this.items.size(); index < count; ++index) {
                this.checkedStates.put(index, index == 0);
            }
        } else {
            int index = 0;

            for(int count = this.items.size(); index < count; ++index) {
                this.checkedStates.put(index, true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ItemReportCriteriaBinding binding = (ItemReportCriteriaBinding) viewHolder.binding;
        // The same default of true applies here, so an unmapped position draws as selected, with
        // the "yes" background and white text.
        if (this.checkedStates.get(position, true)) {
            binding.button.setBackgroundResource(R.drawable.bg_report_criteria_yes);
            binding.button.setTextColor(Color.WHITE);
        } else {
            binding.button.setBackgroundResource(R.drawable.bg_report_criteria_no);
            binding.button.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.text_black));
        }

        // The button shows the entry's tag. Its listener is rebuilt on each bind with the current
        // holder.
        binding.button.setText(this.items.get(position).getTag());
        binding.button.setOnClickListener(new ReportCriteriaClickListener(this, viewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemReportCriteriaBinding binding = (ItemReportCriteriaBinding) FormatUtils.inflateBinding(parent, R.layout.item_report_criteria, parent, false);
        return new com.dramelio.recopos.mvvm.view.adapter.ViewHolder<>(binding);
    }
}
