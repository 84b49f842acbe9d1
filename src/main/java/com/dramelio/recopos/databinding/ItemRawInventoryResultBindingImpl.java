/*
 * Binds one raw-inventory result row from a single RawInventoryMaterialRecordDto to eight
 * TextViews. setRecord stores the record, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * instead sets bit 0x2 to force a full refresh. executeBindings takes and clears the dirty bits
 * under the lock. If either bit is set, it formats every quantity, the start and end dates and the
 * name, then writes all eight texts in one pass. mDirtyFlags is the only state shared between the
 * setters and the binding pass.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;

import app.report.settlement.NumberFormatUtil;
import app.response.util.FormatUtils;
import app.util.DateUtils;

public class ItemRawInventoryResultBindingImpl extends ItemRawInventoryResultBinding  {

    /**
     * Holds the date-range TextView at slot 2. The base class does not expose this view, so only
     * this class writes the start~end text into it.
     */
    @NonNull
    public final TextView mboundView2;

    public ItemRawInventoryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped, indices 0 to 8, so the constructor below can cast each slot to
        // the view it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemRawInventoryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the base constructor's parameter order. A swapped index
        // would put texts into the wrong views or fail the cast. The local field count is 0
        // because no observable is registered.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they are not read
        // again as binding markers.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.actualQuantityView.setTag(null);
        this.nameView.setTag(null);
        this.rangeTimeInView.setTag(null);
        this.stockView.setTag(null);
        this.stockTotalView.setTag(null);
        this.tvDifference.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled even before any record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-refresh
                // bit. executeBindings treats it like a record change because both fall inside
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the same id that setRecord passes to notifyPropertyChanged. Any other id returns
        // false to tell the caller this layout has no such variable.
        if (16 == variableId) {
            setRecord((RawInventoryMaterialRecordDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable RawInventoryMaterialRecordDto Record) {
        // The field is written before the dirty bit, so a pass triggered by requestRebind always
        // reads the new record.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never mark anything
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long recordEndTime;
        // Snapshots and clears the bits under the lock. A setRecord arriving after this point sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            recordEndTime = 0L;
            mDirtyFlags = 0L;
        }
        RawInventoryMaterialRecordDto record = mRecord;
        // Keeps only the record bit (0x1) and the full-refresh bit (0x2). For example, setRecord
        // alone gives 0x1 & 0x3 = 0x1, so every text below is recomputed.
        long recordFlags = dirtyFlags & 0x3L;
        String formatNumberRecordShouldQuantity;
        String formatNumberRecordActuallyQuantity;
        String formatNumberRecordAfterStockQuantity;
        String formatNumberRecordQuantityDifferent;
        String formatNumberRecordRangeTimeIn;
        String percentText;
        String dateRangeText;
        String nameText;

        if (recordFlags != 0L) {
            double shouldQuantity = 0.0;
            double actuallyQuantity;
            double afterStockQuantity;
            MaterialDto recordMaterialDto;
            double quantityDifferent;
            long recordStartTime;
            double rangeTimeIn;
            double quantityDifferentPresent;
            // A null record leaves every number at zero and both times at 0L. Formatting still
            // runs on those values, so the row shows formatted zeros rather than empty text.
            if (record != null) {
                shouldQuantity = record.getShouldQuantity();
                recordEndTime = record.getEndTime();
                actuallyQuantity = record.getActuallyQuantity();
                afterStockQuantity = record.getAfterStockQuantity();
                recordMaterialDto = record.getMaterialDto();
                quantityDifferent = record.getQuantityDifferent();
                recordStartTime = record.getStartTime();
                rangeTimeIn = record.getRangeTimeIn();
                quantityDifferentPresent = record.getQuantityDifferentPresent();
            } else {
                recordMaterialDto = null;
                actuallyQuantity = 0.0;
                afterStockQuantity = 0.0;
                quantityDifferent = 0.0;
                rangeTimeIn = 0.0;
                quantityDifferentPresent = 0.0;
                recordStartTime = 0L;
            }
            formatNumberRecordShouldQuantity = NumberFormatUtil.formatNumber(shouldQuantity);
            String formatDateRecordEndTimeDdMM = DateUtils.formatDate(recordEndTime, "dd-MM");
            formatNumberRecordActuallyQuantity = NumberFormatUtil.formatNumber(actuallyQuantity);
            formatNumberRecordAfterStockQuantity = NumberFormatUtil.formatNumber(afterStockQuantity);
            formatNumberRecordQuantityDifferent = NumberFormatUtil.formatNumber(quantityDifferent);
            String formatDateRecordStartTimeDdMM = DateUtils.formatDate(recordStartTime, "dd-MM");
            formatNumberRecordRangeTimeIn = NumberFormatUtil.formatNumber(rangeTimeIn);
            String formatNumberTwoDecimalsRecordQuantityDifferentPresent = NumberFormatUtil.formatNumberTwoDecimals(quantityDifferentPresent);
            String displayName;
            String measureName;
            // Without a material, both name parts stay null and are passed on unchanged.
            if (recordMaterialDto != null) {
                displayName = recordMaterialDto.disPlayName();
                measureName = recordMaterialDto.getMeasureName();
            } else {
                displayName = null;
                measureName = null;
            }
            // date range is shown as "start~end"
            String rangeStart = FormatUtils.concatStrings(formatDateRecordStartTimeDdMM, "~");
            // The difference percentage is formatted to two decimals and suffixed with "%".
            percentText = FormatUtils.concatStrings(formatNumberTwoDecimalsRecordQuantityDifferentPresent, "%");
            // String concatenation turns a null display name into the literal text "null", giving
            // "null/" as the prefix.
            String namePrefix = displayName + "/";
            // Produces "dd-MM~dd-MM" from the start prefix built above and the end date.
            dateRangeText = FormatUtils.concatStrings(rangeStart, formatDateRecordEndTimeDdMM);
            nameText = FormatUtils.concatStrings(namePrefix, measureName);
        } else {
            formatNumberRecordActuallyQuantity = null;
            nameText = null;
            formatNumberRecordShouldQuantity = null;
            formatNumberRecordAfterStockQuantity = null;
            dateRangeText = null;
            formatNumberRecordRangeTimeIn = null;
            formatNumberRecordQuantityDifferent = null;
            percentText = null;
        }
        // All eight views are written together whenever either tracked bit was set, with no
        // per-field skipping.
        if (recordFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView2, dateRangeText);
            TextViewBindingAdapter.setText(actualQuantityView, formatNumberRecordActuallyQuantity);
            TextViewBindingAdapter.setText(nameView, nameText);
            TextViewBindingAdapter.setText(rangeTimeInView, formatNumberRecordRangeTimeIn);
            TextViewBindingAdapter.setText(stockView, formatNumberRecordAfterStockQuantity);
            TextViewBindingAdapter.setText(stockTotalView, formatNumberRecordShouldQuantity);
            TextViewBindingAdapter.setText(tvDifference, formatNumberRecordQuantityDifferent);
            TextViewBindingAdapter.setText(tvPercent, percentText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately overwrites it
     * with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
