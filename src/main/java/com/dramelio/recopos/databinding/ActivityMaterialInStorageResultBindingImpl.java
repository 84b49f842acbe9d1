/*
 * Fills the result screen's list with the adapter held by a MaterialInStorageResultViewModel. No
 * LiveData is observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the
 * binding dirty. executeBindings then sets the RecyclerView's adapter from getAdapter.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageResultAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageResultViewModel;

public class ActivityMaterialInStorageResultBindingImpl extends ActivityMaterialInStorageResultBinding  {

    /**
     * Unbound views take slots 2 and 3 of the four-entry bindings array and are passed up as
     * titleView and countView, which the parent does not keep.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 2);
        sViewsWithIds.put(R.id.tipTextview, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    public ActivityMaterialInStorageResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityMaterialInStorageResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means there is nothing to observe, which is why onFieldChange never
        // asks for a rebind.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting 0x2 replaces the field's all-ones starting value, so the first pass only needs to
     * set the adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (96 == variableId) {
            setViewModel((MaterialInStorageResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialInStorageResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Always false, because this binding registers no LiveData slots.
     */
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
        MaterialInStorageResultAdapter viewModelAdapter = null;
        MaterialInStorageResultViewModel viewModel = mViewModel;

        // With no model the adapter stays null and the list loses any earlier adapter; with a
        // model the adapter comes from getAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read vm.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
