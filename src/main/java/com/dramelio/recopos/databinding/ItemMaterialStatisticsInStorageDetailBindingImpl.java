/*
 * Fills one row of a material stock detail list: a date, the in-storage and out-storage
 * quantities, the department name, the operator, and a background colour that alternates with the
 * row index. setItem and setRowIndex store their value and set their own dirty bit under a lock,
 * and executeBindings recomputes only the groups those bits cover. A zero quantity is shown as an
 * empty string, and any other quantity is formatted with NumberFormatUtil. To make that choice,
 * the pass ORs per-value bits into its local copy of the flags, and the later formatting steps
 * read those bits.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.report.settlement.NumberFormatUtil;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsInStorageDetailAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ItemMaterialStatisticsInStorageDetailBindingImpl extends ItemMaterialStatisticsInStorageDetailBinding  {

    /**
     * 0x1 marks a new item, 0x2 a new row index and 0x4 a full rebind. Inside executeBindings, 0x8
     * and 0x10 record whether the out quantity is non-zero or zero, 0x20 and 0x40 do the same for
     * the in quantity, and 0x80 and 0x100 record odd or even rows.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView firstAmountView;
    @NonNull
    public final TextView secondAmountView;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final TextView noteView;

    public ItemMaterialStatisticsInStorageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // All six slots become fields of this class, and the parent constructor receives no views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemMaterialStatisticsInStorageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.firstAmountView = (TextView) bindings[2];
        this.firstAmountView.setTag(null);
        this.secondAmountView = (TextView) bindings[3];
        this.secondAmountView.setTag(null);
        this.remarkView = (TextView) bindings[4];
        this.remarkView.setTag(null);
        this.noteView = (TextView) bindings[5];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 masks, so the first pass writes every
                // text and the background.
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
        // Id 37 goes to setItem and id 60 to setRowIndex. Other ids return false. For id 60,
        // unboxing throws on null.
        boolean variableSet = true;
        if (37 == variableId) {
            setItem((MaterialStatisticsInStorageDetailAdapter.DetailItem) variable);
        }
        else if (60 == variableId) {
            setRowIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MaterialStatisticsInStorageDetailAdapter.DetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is added, so the background colour is not recomputed when just the
            // item changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRowIndex(int RowIndex) {
        this.mRowIndex = RowIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
            // Copying and clearing the flags under one lock means a setter call made during this
            // pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialStatisticsInStorageDetailAdapter.DetailItem item = mItem;
        int rowIndex = mRowIndex;
        String itemInStorageQuantityFormatted = null;
        String itemOutStorageQuantityFormatted = null;
        int rowColorAndroidColorRowColorNegativeAndroidColorRowColor = 0;
        double appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantity = 0.0;
        double appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantity = 0.0;
        String appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityFormatted = null;
        String appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityFormatted = null;
        int appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityJavaLangDoubleZero = 0;
        int appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityJavaLangDoubleZero = 0;
        String appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOperatorSimpledateformatYyyyMmDdTostringItemOptionTime = null;
        String appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemDeptName = null;
        String appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOperator = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the date, department and operator stay null and both quantities
                // stay 0.0, so both amount views end up showing an empty string.
                if (item != null) {
                    // read item.optionTime as a dd-MM-yyyy date
                    appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOperatorSimpledateformatYyyyMmDdTostringItemOptionTime = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date(item.getOptionTime()));
                    // read item.operator
                    appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOperator = item.getOperator();
                    // read item.outStorageQuantity
                    appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantity = item.getOutStorageQuantity();
                    // read item.inStorageQuantity
                    appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantity = item.getInStorageQuantity();
                    // read item.deptName
                    appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemDeptName = item.getDeptName();
                }


                // read item.outStorageQuantity == 0
                appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityJavaLangDoubleZero = (appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantity == 0.0) ? 1 : 0;
                // read item.inStorageQuantity == 0
                appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityJavaLangDoubleZero = (appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantity == 0.0) ? 1 : 0;
            // This records the zero test as a bit so that the later step formats the out quantity
            // only when it is non-zero. -0.0 == 0.0 counts as zero, while NaN does not and gets
            // formatted.
            if((dirtyFlags & 0x5L) != 0) {
                if(appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityJavaLangDoubleZero != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The same split for the in quantity: 0x40 when it is zero, 0x20 otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityJavaLangDoubleZero != 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {


            if((dirtyFlags & 0x6L) != 0) {
                // Even indexes set 0x100 and odd ones 0x80. A negative odd index such as -3 gives
                // -1 here and takes the odd branch.
                if((rowIndex % 2)  ==  0) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }


                // even rows and odd rows use different background colors
                rowColorAndroidColorRowColorNegativeAndroidColorRowColor = ViewDataBinding.getColorFromResource(containerLayout, (rowIndex % 2) == 0 ? R.color.tab_unselected : R.color.row_odd_background);
        }

        // quantities are only formatted when they are not zero
        if ((dirtyFlags & 0x20L) != 0) {
                // For example, an in quantity of 2.5 sets 0x20 and is formatted here. An in
                // quantity of 0.0 sets 0x40 instead, skips this step and leaves the string null.
                itemInStorageQuantityFormatted = NumberFormatUtil.formatNumber(Double.valueOf(appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantity));
        }
        if ((dirtyFlags & 0x8L) != 0) {
                itemOutStorageQuantityFormatted = NumberFormatUtil.formatNumber(Double.valueOf(appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantity));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Whenever the item bits are set, exactly one of each pair 0x8/0x10 and 0x20/0x40
                // was set above. So the non-zero branch always receives a formatted string, and
                // the zero branch gives "".
                appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityFormatted = (appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityJavaLangDoubleZero != 0) ? "" : itemInStorageQuantityFormatted;
                appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityFormatted = (appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityJavaLangDoubleZero != 0) ? "" : itemOutStorageQuantityFormatted;
        }


        if ((dirtyFlags & 0x6L) != 0) {

            // The colour comes from containerLayout's resources and is wrapped as a drawable for
            // the background.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(rowColorAndroidColorRowColorNegativeAndroidColorRowColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.dateView, appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOperatorSimpledateformatYyyyMmDdTostringItemOptionTime);
            // firstAmountView shows the in-storage amount, secondAmountView the out-storage
            // amount, remarkView the department name and noteView the operator.
            TextViewBindingAdapter.setText(this.firstAmountView, appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemInStorageQuantityFormatted);
            TextViewBindingAdapter.setText(this.secondAmountView, appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOutStorageQuantityFormatted);
            TextViewBindingAdapter.setText(this.remarkView, appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemDeptName);
            TextViewBindingAdapter.setText(this.noteView, appUIVMModelMaterialStatisticsInStorageDetailAdapterDetailItemOperator);
        }
    }
}
