/*
 * Concrete binding for a loss record detail row. It holds the root LinearLayout, an index TextView
 * and a name TextView, all found by their binding tags. setRowIndex sets bit 0x1, setMaterial sets
 * 0x2 and invalidateAll sets 0x4, and each change requests a rebind. executeBindings writes the
 * 1-based row number to indexText when the index bit or the full-refresh bit is set.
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
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDto;

public class ItemLossRecordDetailBindingImpl extends ItemLossRecordDetailBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView indexText;

    @NonNull
    private final TextView nameText;

    public ItemLossRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, indexText at 1 and nameText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemLossRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind writes indexText before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit and falls inside the 0x5 mask used in executeBindings.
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
        // BR.position goes to setRowIndex and BR.material to setMaterial; other ids return false,
        // and a mistyped value throws ClassCastException.
        if (BR.position == variableId) {
            setRowIndex((Integer) variable);
        }
        else if (BR.material == variableId) {
            setMaterial((LossRecordMaterialMapperDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowIndex(@Nullable Integer rowIndex) {
        this.mRowIndex = rowIndex;
        synchronized (this) {
            // Here the row index is bit 0x1, the reverse of ItemLossRecordBindingImpl where it is
            // 0x2, so masks cannot be copied between the two classes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setMaterial(@Nullable LossRecordMaterialMapperDto material) {
        this.mMaterial = material;
        synchronized (this) {
            // Bit 0x2 lies outside the 0x5 mask, so calling this setter alone leaves indexText as
            // it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.material);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock keeps a bit set by a concurrent setter for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer rowIndex = mRowIndex;
        // 0x5 = row-index bit 0x1 plus full-refresh bit 0x4. After setRowIndex(2) the flags are
        // 0x1, 0x1 & 0x5 = 1, and indexText shows "3".
        if ((dirtyFlags & 0x5L) != 0) {
            // A null index gives null text, which blanks the number.
            TextViewBindingAdapter.setText(this.indexText, rowIndex != null ? String.valueOf(rowIndex + 1) : null);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
