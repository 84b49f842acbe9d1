/*
 * Exposes a row's views and the RawInventoryMaterialRecordDto it shows. The root LinearLayout is
 * stored as both mboundView0 and rootLayout. The record field is @Bindable and is meant to be
 * written through setRecord, which a concrete subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;

/**
  * Views and variables of layout item_raw_inventory_result that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemRawInventoryResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Same object as mboundView0, assigned from the same constructor argument.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView actualQuantityView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView rangeTimeInView;

    @NonNull
    public final TextView stockView;

    @NonNull
    public final TextView stockTotalView;

    @NonNull
    public final TextView tvDifference;

    @NonNull
    public final TextView tvPercent;

    /**
     * Writing this public field directly skips setRecord, so no implementation of setRecord gets
     * the chance to react to the change.
     */
    @Bindable
    public RawInventoryMaterialRecordDto mRecord;

    /**
     * The first view argument is the layout root; the other seven are text views bound by
     * position. Two swapped TextView arguments compile and land in the wrong fields.
     */
    public ItemRawInventoryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mboundView0,
            TextView actualQuantityView,
            TextView nameView,
            TextView rangeTimeInView,
            TextView stockView,
            TextView stockTotalView,
            TextView tvDifference,
            TextView tvPercent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView0 = mboundView0;
        this.rootLayout = mboundView0;
        this.actualQuantityView = actualQuantityView;
        this.nameView = nameView;
        this.rangeTimeInView = rangeTimeInView;
        this.stockView = stockView;
        this.stockTotalView = stockTotalView;
        this.tvDifference = tvDifference;
        this.tvPercent = tvPercent;
    }

    public abstract void setRecord(@Nullable RawInventoryMaterialRecordDto record);

    @Nullable
    public RawInventoryMaterialRecordDto getRecord() {
        return mRecord;
    }
}
