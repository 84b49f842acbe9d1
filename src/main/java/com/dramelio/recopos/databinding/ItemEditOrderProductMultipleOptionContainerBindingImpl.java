/*
 * Connects an option group adapter to the row's RecyclerView. setAdapter records the adapter and
 * marks bit 0, while invalidateAll marks bit 1 for a full rebind. executeBindings then configures
 * the list once per full rebind and reassigns the adapter whenever either bit is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionGroupAdapter;

public class ItemEditOrderProductMultipleOptionContainerBindingImpl extends ItemEditOrderProductMultipleOptionContainerBinding  {

    // bit 0: adapter, bit 1: full rebind
    public long dirtyFlags = -1L;

    public ItemEditOrderProductMultipleOptionContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
);
        this.recyclerView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, so the first pass both configures the list and
            // assigns whatever adapter is present, possibly null.
            dirtyFlags = 2L;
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
        boolean variableSet = true;
        // Id 2 is the same id setAdapter reports through notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setAdapter((EditOrderProductOptionGroupAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable EditOrderProductOptionGroupAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditOrderProductOptionGroupAdapter adapter = mAdapter;
        // Runs only on a full rebind. Nested scrolling is turned off on API level 21 and up, where
        // that call exists, and the item animator is removed.
        if ((dirtyFlags & 0x2L) != 0) {
            if (getBuildSdkInt() >= 21) {
                recyclerView.setNestedScrollingEnabled(false);
            }
            recyclerView.setItemAnimator(null);
        }
        // For example, a later setAdapter gives flags 0x1. The 0x2 test fails, so the setup is
        // skipped, and 0x1 & 0x3 is nonzero, so the new adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerView.setAdapter(adapter);
        }
    }
}
