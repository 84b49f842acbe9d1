/*
 * Implements the label row binding, which has no variables or observed fields. The constructor
 * clears the label's tag and the root tag is set, and every bind pass just clears the pending
 * flag.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDelectableLabelBindingImpl extends ItemDelectableLabelBinding  {

    public long dirtyFlags = -1L;

    public ItemDelectableLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot scan puts the label at slot 0, and the local field count of 0 means nothing
        // is registered for change tracking.
        super(bindingComponent, root, 0,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
);
        this.label.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it stays set until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any id as accepted without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
