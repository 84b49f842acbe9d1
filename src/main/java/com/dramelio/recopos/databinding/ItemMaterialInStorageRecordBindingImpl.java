/*
 * Fills one in-storage record row: five TextViews get the record's time, content, status text and
 * color, department and user name, and the root is colored by position parity. setRecord sets bit
 * 0x1 and setPosition sets bit 0x2; each then notifies the property and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock and recomputes only the group whose
 * bits are set. The full-rebind bit 0x4 belongs to both groups. mapBindings gets no id map, so
 * every view is found by its layout tag.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMaterialInStorageRecordBindingImpl extends ItemMaterialInStorageRecordBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemMaterialInStorageRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, for the root and the five TextViews, all located by tag because the id map is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemMaterialInStorageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already located this view through its tag, so the tag is reset to null
        // once the field holds it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set. Both the 0x5 and 0x6 masks include that bit, so the first pass
        // fills every text and the background.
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
        if (37 == variableId) {
            setRecord((com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter.RecordItem) variable);
        }
        else if (60 == variableId) {
            // A null Integer is accepted here; executeBindings later reads it as 0.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter.RecordItem Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Only the record bit is set, so the background group is not recomputed for a new
            // record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionUnboxed = 0;
        boolean positionBoolean0Lmboun = false;
        java.lang.String recordUserName = null;
        java.lang.String recordTime = null;
        int recordInStorageStatusTextColor = 0;
        com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter.RecordItem record = mRecord;
        java.lang.String recordInStorageContent = null;
        java.lang.String recordDepartmentNameOrDefault = null;
        java.lang.Integer positionBoxed = mPosition;
        java.lang.String recordInStorageStatusStr = null;
        int android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = 0;

        // 0x5 is the record bit plus the full-rebind bit. With a null record every string stays
        // null and the status color stays 0, so the texts are cleared and the status text color is
        // set to 0, which is fully transparent ARGB.
        if ((dirtyFlags & 0x5L) != 0) {



                if (record != null) {
                    // read record.inStorageContent
                    recordInStorageContent = record.getInStorageContent();
                    // read record.userName
                    recordUserName = record.getUserName();
                    // read record.time
                    recordTime = record.getTime();
                    // read record.inStorageStatusTextColor
                    recordInStorageStatusTextColor = record.getInStorageStatusTextColor();
                    // read record.departmentNameOrDefault
                    recordDepartmentNameOrDefault = record.getDepartmentNameOrDefault();
                    // read record.inStorageStatusStr
                    recordInStorageStatusStr = record.getInStorageStatusStr();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // safeUnbox turns a null position into 0, so such a row is treated as even.
                positionUnboxed = (safeUnbox(positionBoxed));
                // even rows and odd rows get different background colors
                positionBoolean0Lmboun = (((positionUnboxed) % (2))) == (0);
            // Bits 0x8 and 0x10 go only into the local copy and mark which color branch was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionBoolean0Lmboun) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Position 7 gives 7 % 2 == 1, so the row gets row_odd_background. Position 0, or
                // a null position, gets tab_unselected. A negative odd position leaves remainder
                // -1 and also gets the odd color.
                android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = getColorFromResource(this.mboundView0, positionBoolean0Lmboun ? R.color.tab_unselected : R.color.row_odd_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordInStorageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordInStorageStatusStr);
            // The status color is applied straight to the view, from the same record read as its
            // text.
            this.mboundView3.setTextColor(recordInStorageStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordDepartmentNameOrDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordUserName);
        }
    }
    // dirty flags: 0x1L record, 0x2L position, 0x4L full rebind, 0x8L/0x10L chosen background
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
