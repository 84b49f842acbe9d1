/*
 * Displays in-storage records through a ListAdapter in which each newly submitted list replaces
 * the old one outright. Binding sets the position and record on the data-binding layout and
 * installs a row click that looks up the record when tapped. The diff callback matches items by
 * equals and treats contents as equal when the ids match.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.response.util.FormatUtils;
import app.vip.model.MaterialInStorageModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemMaterialInStorageRecordBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Shows in-storage records. A row click goes to onItemClickListener with the tapped record.
 */
public final class MaterialInStorageRecordAdapter extends ListAdapter<MaterialInStorageRecordAdapter.RecordItem, ViewHolder<ItemMaterialInStorageRecordBinding>> {

    /**
     * Starts null, and taps are ignored until it is set.
     */
    public Function1<? super RecordItem, Unit> onItemClickListener;

    public static final DiffUtil.ItemCallback<RecordItem> itemCallback = new DiffUtil.ItemCallback<RecordItem>() {
        @Override
        public boolean areItemsTheSame(RecordItem oldItem, RecordItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(RecordItem oldItem, RecordItem newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };

    /**
     * Read-only shape of a record as the row layout binds it; getId alone decides content equality
     * in itemCallback.
     */
    public interface RecordItem {

        String getId();

        /**
         * 获取入库时间
         */
        String getTime();

        /**
         * 获取入库内容
         */
        String getInStorageContent();

        /**
         * 获取入库状态
         */
        String getInStorageStatusStr();

        /**
         * 获取操作类型
         */
        int getOperateType();

        /**
         * 获取入库状态文字颜色
         */
        int getInStorageStatusTextColor();

        /**
         * 获取入库人
         */
        String getUserName();

        /**
         * 获取部门名称
         */
        String getDepartmentNameOrDefault();

    }

    public MaterialInStorageRecordAdapter() {
        super(itemCallback);

        new MaterialInStorageModel();
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder<ItemMaterialInStorageRecordBinding> holder, int position) {
        holder.binding.setPosition(position);
        holder.binding.setRecord(getItem(position));

        // The record is looked up at tap time, so it follows rows moved since binding.
        holder.binding.getRoot().setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION is returned while the holder has no current position, for instance after
            // its row was removed, and getItem cannot take it, so the tap is dropped.
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.invoke(getItem(adapterPosition));
            }
        });
    }

    @NotNull
    @Override
    public ViewHolder<ItemMaterialInStorageRecordBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ViewHolder<>((ItemMaterialInStorageRecordBinding) FormatUtils.inflateBinding(parent, R.layout.item_material_in_storage_record, parent, false));
    }

    @Override
    public void submitList(List<RecordItem> list) {
        // Submitting null first clears the rows at once, so the new list is never diffed against
        // the old one. Every row is inserted and bound afresh, even when the same list object is
        // submitted again.
        super.submitList(null);
        super.submitList(list);
    }

}
