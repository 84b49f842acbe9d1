/*
 * Binds a seven-view layout to a MaterialOperationStatisticsStorageViewModel: a count row with
 * plus and minus buttons, two views switched by an empty-state flag, and a RecyclerView.
 * Construction finds the views, creates the two click listeners and asks for a full bind. Later,
 * setViewModel and LiveData callbacks OR bits into mDirtyFlags. executeBindings swaps those bits
 * out under the lock, re-reads only the affected ViewModel values, refreshes the three LiveData
 * registrations and updates the views. Button clicks return through onItemClick, which hands a
 * step of +1 or -1 to PosHelper.incrementCounter.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsInStorageAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsStorageViewModel;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

public class FragmentMaterialOperationStatisticsStorageBindingImpl extends FragmentMaterialOperationStatisticsStorageBinding implements ItemClickListener.ItemClickCallback {

    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Listener with source id 2, attached to plusButton; onItemClick turns it into a +1 step.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    /**
     * Listener with source id 1, attached to minusButton; onItemClick turns it into a -1 step.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Tag-found views at indices 0 to 3 with no field in the parent: 1 takes the empty-state flag,
     * 3 takes its negation and 2 takes the storage adapter.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public FragmentMaterialOperationStatisticsStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // All seven views are located through their layout tags; no includes and no id map are
        // given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentMaterialOperationStatisticsStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Three local fields for the observed LiveData: slot 0 emptyState, 1 pageSize, 2
        // pageIndex. Indices 6, 4 and 5 become plusButton, minusButton and countText.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tag that mapBindings relied on to locate the view.
        this.plusButton.setTag(null);
        this.minusButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the pending full bind has listeners to attach.
        mCallback4 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 1);
        // Bit 0x10 alone is enough for a complete first pass, since every executeBindings mask
        // includes it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag word means a bind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; no other bit is needed because
                // 0x10 is in every mask.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 96 is the only accepted variable and is sent through setViewModel so that dirtying
        // and notification happen; other ids report false.
        if (96 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsStorageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsStorageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10, so swapping the ViewModel re-reads the adapter,
            // the empty state and the paging values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one bit: 0 (emptyState) to 0x1, 1 (pageSize) to 0x2 and 2
        // (pageIndex) to 0x4.
        switch (localFieldId) {
            case 0 :
                return markStateDirty(fieldId);
            case 1 :
                return markTotalDirty(fieldId);
            case 2 :
                return markCountDirty(fieldId);
        }
        return false;
    }
    public final boolean markStateDirty(int fieldId) {
        // Other field ids are ignored and return false, so they do not cause a rebind.
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean markTotalDirty(int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean markCountDirty(int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change during binding leaves
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps the whole pass on one ViewModel instance.
        MaterialOperationStatisticsStorageViewModel viewModel = mViewModel;
        boolean viewModelPageIndexLessThanPageSize = false;
        boolean viewModelEmptyStateGetValueBoolean;
        boolean viewModelEmptyStateGetValueNot;
        String pageText;
        boolean viewModelPageIndexGreaterThanOne;
        MaterialStatisticsInStorageAdapter viewModelStorageAdapter;

        // Bits: 0x1 emptyState, 0x2 pageSize, 0x4 pageIndex, 0x8 ViewModel, 0x10 full rebind. The
        // masks are 0x19 for the empty state, 0x1e for countText and plusButton, 0x1c for
        // minusButton and 0x18 for the adapter.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelEmptyState;
                if (viewModel != null) {
                    // read ViewModel.emptyState
                    viewModelEmptyState = viewModel.emptyState;
                } else {
                    viewModelEmptyState = null;
                }
                // Moves the slot 0 observer to the current emptyState, or removes it when the
                // ViewModel is null.
                updateLiveDataRegistration(0, viewModelEmptyState);
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.emptyState.getValue())
                viewModelEmptyStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.emptyState.getValue()))
                viewModelEmptyStateGetValueNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelEmptyStateGetValueBoolean));
            } else {
                viewModelEmptyStateGetValueBoolean = false;
                viewModelEmptyStateGetValueNot = false;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData viewModelPageSize;
                LiveData viewModelPageIndex;
                if (viewModel != null) {
                    // read ViewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                    // read ViewModel.pageIndex
                    viewModelPageIndex = viewModel.pageIndex;
                } else {
                    viewModelPageSize = null;
                    viewModelPageIndex = null;
                }
                // Registering these slots makes later value changes arrive as bits 0x2 and 0x4.
                updateLiveDataRegistration(1, viewModelPageSize);
                updateLiveDataRegistration(2, viewModelPageIndex);
                Integer viewModelPageSizeGetValue;
                if (viewModelPageSize != null) {
                    // read ViewModel.pageSize.getValue()
                    viewModelPageSizeGetValue = (Integer) viewModelPageSize.getValue();
                } else {
                    viewModelPageSizeGetValue = null;
                }
                Integer viewModelPageIndexGetValue;
                if (viewModelPageIndex != null) {
                    // read ViewModel.pageIndex.getValue()
                    viewModelPageIndexGetValue = (Integer) viewModelPageIndex.getValue();
                } else {
                    viewModelPageIndexGetValue = null;
                }
                int pageSizeValue = ViewDataBinding.safeUnbox(viewModelPageSizeGetValue);
                // Uses the boxed values: index 2 and size 6 show "2/6". A null value shows as
                // "null", while the unboxed comparisons below use 0.
                pageText = String.format("%d/%d", viewModelPageIndexGetValue, viewModelPageSizeGetValue);
                int pageIndexValue = ViewDataBinding.safeUnbox(viewModelPageIndexGetValue);
                // read ViewModel.pageIndex.getValue() > 1
                viewModelPageIndexGreaterThanOne = (dirtyFlags & 0x1cL) != 0 && pageIndexValue > 1;
                // read ViewModel.pageIndex.getValue() < ViewModel.pageSize.getValue()
                if (pageIndexValue < pageSizeValue) {
                    viewModelPageIndexLessThanPageSize = true;
                }
            } else {
                pageText = null;
                viewModelPageIndexGreaterThanOne = false;
            }
            // read ViewModel.storageAdapter
            viewModelStorageAdapter = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.storageAdapter : null;
        } else {
            viewModelStorageAdapter = null;
            pageText = null;
            viewModelEmptyStateGetValueBoolean = false;
            viewModelEmptyStateGetValueNot = false;
            viewModelPageIndexGreaterThanOne = false;
        }

        // plusButton and countText depend on both page values, hence the 0x1e mask.
        if ((dirtyFlags & 0x1eL) != 0) {
            this.plusButton.setEnabled(viewModelPageIndexLessThanPageSize);
            TextViewBindingAdapter.setText(this.countText, pageText);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.plusButton.setOnClickListener(mCallback4);
            this.minusButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.minusButton.setEnabled(viewModelPageIndexGreaterThanOne);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The two views always receive opposite flags from the same pass.
            PosHelper.setVisibilityBinding(this.mboundView1, viewModelEmptyStateGetValueBoolean);
            PosHelper.setVisibilityBinding(this.mboundView3, viewModelEmptyStateGetValueNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setAdapter(viewModelStorageAdapter);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        MaterialOperationStatisticsStorageViewModel viewModel = mViewModel;

        // Source id 1 (minusButton) sends -1 and id 2 (plusButton) sends +1 to
        // PosHelper.incrementCounter; with no ViewModel, nothing happens.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    PosHelper.incrementCounter(viewModel, (-1));
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    PosHelper.incrementCounter(viewModel, (1));
                }
                break;
            }
        }
    }

}
