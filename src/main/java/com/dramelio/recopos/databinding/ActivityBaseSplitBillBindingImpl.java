/*
 * Binds the split-bill screen's layout, which has only its root ConstraintLayout and nothing to
 * compute. mapBindings fills a single slot, the root, so no id table is needed. invalidateAll sets
 * bit 0x1 and executeBindings clears it, so hasPendingBindings is true only between those two
 * calls.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityBaseSplitBillBindingImpl extends ActivityBaseSplitBillBinding  {

    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityBaseSplitBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the root; the id table is null because no view is looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityBaseSplitBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts every variable id without storing it, since the layout declares none.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clears the flag without reading it, because there is nothing to apply.
                mDirtyFlags = 0x0L;
        }
    }
    // bit 0x1: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
