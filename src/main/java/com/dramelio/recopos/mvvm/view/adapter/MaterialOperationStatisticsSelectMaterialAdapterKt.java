/*
 * Holds the shared DiffUtil callback for SelectedMaterial lists and has no adapter logic of its
 * own.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.model.bean.SelectedMaterial;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialOperationStatisticsSelectMaterialAdapterKt {

    public static final DiffUtil.ItemCallback<SelectedMaterial> itemCallback = new DiffUtil.ItemCallback<SelectedMaterial>() {
        @Override
        public boolean areItemsTheSame(SelectedMaterial oldItem, SelectedMaterial newItem) {
            // Identity match: a rebuilt SelectedMaterial with the same id still counts as a new
            // row. Matched rows rebind only when the id, name or unit name changes.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(SelectedMaterial oldItem, SelectedMaterial newItem) {
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId())
                && Intrinsics.areEqual(oldItem.getName(), newItem.getName())
                && Intrinsics.areEqual(oldItem.getUnitName(), newItem.getUnitName());
        }
    };

}
