/*
 * Binds the material loss-record list by handing the adapter variable to its recycler view.
 * setAdapter sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears both under the
 * lock, attaches the current adapter when either bit is set, and on a full invalidate also removes
 * the item animator. No view ids are mapped; mapBindings finds the root and the recycler in two
 * slots.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.AddLossRecordAdapter;

public class FragmentLossRecordMaterialBindingImpl extends FragmentLossRecordMaterialBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentLossRecordMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentLossRecordMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the adapter is a plain variable and is not observed.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask too, so the first pass both attaches the adapter, which
                // may still be null, and removes the animator.
                mDirtyFlags = 0x2L;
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
        // 2 is the adapter variable id; any other id returns false and changes nothing.
        if (2 == variableId) {
            setAdapter((AddLossRecordAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AddLossRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddLossRecordAdapter adapter = mAdapter;
        // For example, setAdapter alone leaves 0x1: the new adapter, or null to detach it, is set,
        // and the animator setting is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }
    }
    // dirty flags: 0x1 adapter, 0x2 one-time setup
    public long mDirtyFlags = 0xffffffffffffffffL;
}
