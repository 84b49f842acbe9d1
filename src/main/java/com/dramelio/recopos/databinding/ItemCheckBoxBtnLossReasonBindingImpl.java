/*
 * Concrete binding for the loss reason check box row, using the same bit scheme as
 * ItemCheckBoxBtnBindingImpl. setText sets 0x1 and invalidateAll sets 0x2. When either bit is set,
 * executeBindings writes mText as the CheckBox label.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;

public class ItemCheckBoxBtnLossReasonBindingImpl extends ItemCheckBoxBtnLossReasonBinding {

    @NonNull
    private final LinearLayout mboundView0;

    public ItemCheckBoxBtnLossReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots filled from binding tags: the root LinearLayout at 0 and the
        // CheckBox at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemCheckBoxBtnLossReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on both views after they are stored, since they were only needed to
        // locate them.
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x2 falls inside the 0x3 mask in executeBindings, so the label
            // is written on the next bind.
            mDirtyFlags = 0x2L;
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
        // Ids other than BR.text return false so the caller learns the variable is not part of
        // this layout.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized (this) {
            // Marks only the text bit; the announcement below uses BR.text, the same id
            // setVariable accepts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked block prevents a concurrent setter's bit
        // from being wiped without a bind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // 0x3 = text bit 0x1 | full-refresh bit 0x2. After setText("x") the flags are 0x1, and 0x1
        // & 0x3 = 1, so the CheckBox shows x.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, text);
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
