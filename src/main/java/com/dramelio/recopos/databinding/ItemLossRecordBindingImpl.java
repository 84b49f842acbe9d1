/*
 * Shows one loss record as a row of four texts: a 1-based row number, the department name, the
 * loss reason and the formatted loss money. setLossRecord sets bit 0x1, setRowIndex sets 0x2 and
 * invalidateAll sets 0x4, and each requests a rebind. executeBindings takes the bits and refreshes
 * only the texts that depend on a changed value. A new row index rewrites only the number, and a
 * new record rewrites the other three texts.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;

public class ItemLossRecordBindingImpl extends ItemLossRecordBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView indexText;

    @NonNull
    private final TextView departmentText;

    @NonNull
    private final TextView reasonText;

    @NonNull
    private final TextView moneyText;

    public ItemLossRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are found by binding tags: the root LinearLayout, then the index, department,
        // reason and money TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemLossRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after it is stored in its field.
        this.mboundView0.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.departmentText = (TextView) bindings[2];
        this.departmentText.setTag(null);
        this.reasonText = (TextView) bindings[3];
        this.reasonText.setTag(null);
        this.moneyText = (TextView) bindings[4];
        this.moneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x4 falls inside both the 0x6 and 0x5 masks, so all four texts
            // are written on the next bind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.record goes to setLossRecord and BR.position to setRowIndex; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.record == variableId) {
            setLossRecord((LossRecordDto) variable);
        }
        else if (BR.position == variableId) {
            // A null variable passes the cast and stores a null index, which blanks the number
            // text on the next bind.
            setRowIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLossRecord(@Nullable LossRecordDto lossRecord) {
        this.mLossRecord = lossRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear BR.record, not an id named after the setter.
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setRowIndex(@Nullable Integer rowIndex) {
        this.mRowIndex = rowIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Announced under BR.position, the same id setVariable maps to this setter.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock keeps a bit set by a concurrent setter for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LossRecordDto lossRecord = mLossRecord;
        Integer rowIndex = mRowIndex;
        // 0x6 = row-index bit 0x2 plus full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // Shows the zero-based index plus one: index 0 shows "1" and index 4 shows "5".
            // Integer.MAX_VALUE would wrap to a negative number.
            TextViewBindingAdapter.setText(this.indexText, rowIndex != null ? String.valueOf(rowIndex + 1) : null);
        }
        // 0x5 = record bit 0x1 plus full-refresh bit 0x4. Flags of 0x2 from setRowIndex alone give
        // 0x2 & 0x5 = 0, leaving the record texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.departmentText, lossRecord != null ? lossRecord.getDepartmentName() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, lossRecord != null ? lossRecord.getLossReason() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The money value goes through app.bean.util.PosHelper.formatPrice; a null record
            // blanks this text without calling it.
            TextViewBindingAdapter.setText(this.moneyText, lossRecord != null ? app.bean.util.PosHelper.formatPrice(lossRecord.getLossMoney()) : null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
