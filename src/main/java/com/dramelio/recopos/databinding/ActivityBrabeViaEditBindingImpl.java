/*
 * Connects an edit screen's layout to a BrabeViaEditViewModel. The constructor resolves the views
 * once. After that, each rebind copies the view model's adapter into the RecyclerView. Setting the
 * view model or calling invalidateAll raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only what
 * they select. The adapter is read from the view model only during a rebind, so a new adapter
 * inside the same view model is not shown until setViewModel or invalidateAll runs again.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBrabeViaEditBindingImpl extends ActivityBrabeViaEditBinding  {

    /**
     * Maps layout view ids to their slot in the array built by mapBindings. Slots 0 and 1 are not
     * listed here; they are the root and the list, whose tags the constructor resets after lookup.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrabeViaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, which covers the highest index, 3, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBrabeViaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2. The first executeBindings therefore sets the
        // adapter even before any view model exists, in which case the adapter passed is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is overwritten. That
                // loses nothing, because executeBindings tests both bits with the same mask, 0x3.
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
        // Only variable id 97 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.BrabeViaEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.BrabeViaEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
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
            // Snapshot and clear happen together under the lock. A bit set by a concurrent
            // setViewModel after this point starts another rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.BrabeViaEditViewModel viewModel = mViewModel;
        // viewModel.adapter
        com.dramelio.recopos.mvvm.view.adapter.BrabeViaEditAdapter viewModelAdapter = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: after setViewModel(vm), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // getAdapter is called. With a null view model the list receives a null adapter.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            viewModelAdapter = viewModel.getAdapter();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
