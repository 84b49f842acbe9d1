/*
 * Attaches the search adapter, the only variable, to the list's RecyclerView. Bit 0x1 marks a new
 * adapter and bit 0x2 a full invalidation. No fields are observed, so onFieldChange always returns
 * false and only setSearchAdapter or invalidateAll cause work.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.BookTableRecordSearchAdapter;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public class ActivityBookTableRecordListBindingImpl extends ActivityBookTableRecordListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and filter view hold slots 2 and 3. The RecyclerView, which has expressions,
        // sits in slot 1.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.filterView, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityBookTableRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no included layouts, so the include table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBookTableRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (CustomToolbar) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It also clears any pending 0x1, which
                // executeBindings covers anyway through the 0x3 mask.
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
        // 2 is the searchAdapter variable id. Other ids return false.
        if (2 == variableId) {
            setSearchAdapter((BookTableRecordSearchAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchAdapter(@Nullable BookTableRecordSearchAdapter SearchAdapter) {
        this.mSearchAdapter = SearchAdapter;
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
        BookTableRecordSearchAdapter searchAdapter = mSearchAdapter;

        // Either bit reattaches the adapter, and a null adapter is passed through, leaving the
        // list without one. After setSearchAdapter the flags are 0x1, so only this block runs.
        // After invalidateAll they are 0x2, so this block and the animator block both run.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerView.setAdapter(searchAdapter);
        }
        // The item animator is removed only on a full rebind, in practice the one triggered by the
        // constructor, not on each adapter change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.recyclerView.setItemAnimator(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
