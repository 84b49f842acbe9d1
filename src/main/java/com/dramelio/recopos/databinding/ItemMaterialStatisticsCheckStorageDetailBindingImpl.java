/*
 * Renders one detail row on a background that alternates by row index. The row shows the period,
 * checked stock, expected usage, actual usage plus loss, the difference, the difference as a
 * percentage, the department and the operator. Bit 0x1 marks a new index, bit 0x2 a new item, and
 * bit 0x4 a full refresh from invalidateAll. In executeBindings, mask 0x5 drives the background
 * and mask 0x6 drives the eight texts, so each setter refreshes only its own part of the row.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;

import app.response.util.FormatUtils;
import app.report.settlement.NumberFormatUtil;
import app.util.DateUtils;

public class ItemMaterialStatisticsCheckStorageDetailBindingImpl extends ItemMaterialStatisticsCheckStorageDetailBinding  {

    /**
     * Root row layout coloured by index parity; text views 1 to 8 are filled in the order listed
     * at the end of executeBindings.
     */
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public ItemMaterialStatisticsCheckStorageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 holds the root layout and slots 1 to 8 the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemMaterialStatisticsCheckStorageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x4 set, so the first pass colours the row and writes
        // every text even before index or item are given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 60 sets the boxed index and id 16 the item; a null or wrongly typed value fails on
        // the cast or unboxing, and any other id returns false.
        if (60 == variableId) {
            setIndex((Integer) variable);
        }
        else if (16 == variableId) {
            setItem((MaterialStatisticsCheckStorageAsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.index = Index;
        // Bit 0x1 only reaches the background mask 0x5.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable MaterialStatisticsCheckStorageAsList Item) {
        this.item = Item;
        // Bit 0x2 only reaches the text mask 0x6.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setter called during
            // this pass queues its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = this.index;
        MaterialStatisticsCheckStorageAsList item = this.item;
        double itemActuallyUsage = 0.0;
        long itemEndTime = 0;
        String itemOperator = null;
        int indexInt2 = 0;
        double itemShouldUsage = 0.0;
        String itemDeptName = null;
        boolean indexInt2Int0 = false;
        double itemCheckStorage = 0.0;
        long itemStartTime = 0;
        double itemLossAmount = 0.0;
        int rootLayoutAndroidColorColor157Int0RootLayoutAndroidColorColor659 = 0;
        double itemActuallyUsagePlusItemLossAmount = 0.0;
        double itemActuallyUsagePlusItemLossAmountMinusItemShouldUsage = 0.0;
        String itemEndTimeDdMm = null;
        String itemStartTimeItemEndTimeDdMmPrefix = null;
        String itemStartTimeItemEndTimeDdMmSlash = null;
        String itemStartTimeItemEndTimeDdMmSlashPercent = null;
        String itemShouldUsageText = null;
        String itemCheckStorageText = null;
        String itemActualTotalText = null;
        String itemDifferenceText = null;
        String itemDifferencePercent = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // Remainder 0 picks tab_unselected and any other remainder row_odd_background.
                // Index 2 is even, while index 7 and index -1 (remainder -1) both count as odd.
                indexInt2 = (index) % (2);

                indexInt2Int0 = ((indexInt2) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(indexInt2Int0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // even and odd rows get different background colours
                rootLayoutAndroidColorColor157Int0RootLayoutAndroidColorColor659 = ((indexInt2Int0) ? (getColorFromResource(this.mboundView0, R.color.tab_unselected)) : (getColorFromResource(this.mboundView0, R.color.row_odd_background)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null item keeps every numeric field at 0 and the operator and department null,
                // so the dates are formatted from 0 and the percentage stays null.
                if (item != null) {
                    itemOperator = item.getOperator();
                    itemActuallyUsage = item.getActuallyUsage();
                    itemEndTime = item.getEndTime();
                    itemShouldUsage = item.getShouldUsage();
                    itemCheckStorage = item.getCheckStorage();
                    itemStartTime = item.getStartTime();
                    itemLossAmount = item.getLossAmount();
                    itemDeptName = item.getDeptName();
                }

                itemEndTimeDdMm = DateUtils.formatDate(itemEndTime, "dd-MM");
                itemShouldUsageText = NumberFormatUtil.formatNumber(itemShouldUsage);
                itemCheckStorageText = NumberFormatUtil.formatNumber(itemCheckStorage);
                itemStartTimeItemEndTimeDdMmPrefix = DateUtils.formatDate(itemStartTime, "dd-MM");
                // actual usage including losses
                itemActuallyUsagePlusItemLossAmount = (itemActuallyUsage) + (itemLossAmount);
                itemStartTimeItemEndTimeDdMmSlash = FormatUtils.concatStrings(itemStartTimeItemEndTimeDdMmPrefix, " / ");
                itemActuallyUsagePlusItemLossAmountMinusItemShouldUsage = itemActuallyUsagePlusItemLossAmount - itemShouldUsage;
                itemActualTotalText = NumberFormatUtil.formatNumber(itemActuallyUsagePlusItemLossAmount);
                // The period reads start date, a spaced slash, then end date, for example 01-06 /
                // 07-06 when the two times format as 01-06 and 07-06.
                itemStartTimeItemEndTimeDdMmSlashPercent = FormatUtils.concatStrings(itemStartTimeItemEndTimeDdMmSlash, itemEndTimeDdMm);
                itemDifferenceText = NumberFormatUtil.formatNumber(itemActuallyUsagePlusItemLossAmountMinusItemShouldUsage);
                // deviation relative to the expected usage
                if (itemShouldUsage != 0.0) {
                    // With the figures above, 100 * 2 / 4 = 50 is formatted and followed by a
                    // percent sign. A zero expected usage skips the division and leaves the view
                    // with null text.
                    itemDifferencePercent = FormatUtils.concatStrings(NumberFormatUtil.formatNumberTwoDecimals(100.0 * itemActuallyUsagePlusItemLossAmountMinusItemShouldUsage / itemShouldUsage), "%");
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The colour integer becomes a drawable before being set as the row background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(rootLayoutAndroidColorColor157Int0RootLayoutAndroidColorColor659));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Fills the views in order: period, checked stock, expected usage, actual total,
            // difference, percentage, department, operator.
            TextViewBindingAdapter.setText(this.mboundView1, itemStartTimeItemEndTimeDdMmSlashPercent);
            TextViewBindingAdapter.setText(this.mboundView2, itemCheckStorageText);
            TextViewBindingAdapter.setText(this.mboundView3, itemShouldUsageText);
            TextViewBindingAdapter.setText(this.mboundView4, itemActualTotalText);
            TextViewBindingAdapter.setText(this.mboundView5, itemDifferenceText);
            TextViewBindingAdapter.setText(this.mboundView6, itemDifferencePercent);
            TextViewBindingAdapter.setText(this.mboundView7, itemDeptName);
            TextViewBindingAdapter.setText(this.mboundView8, itemOperator);
        }
    }

    /**
     * Every bit starts set, but invalidateAll in the constructor overwrites this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
