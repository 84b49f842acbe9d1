/*
 * Binds a reconciliation details screen's view model and title to its toolbar, icons, list, panel
 * and text, redrawing only the views whose inputs changed. Setters and LiveData change callbacks
 * set bits in mDirtyFlags and call requestRebind, which leads to executeBindings. That pass takes
 * and clears the flags under the lock, then reads the view model's page count, page number and
 * empty-state LiveData, registering each under a fixed local field id so later changes come back
 * through onFieldChange. Both icon click listeners route through onItemClick by source id to
 * loadNextPage with +1 or -1. invalidateAll sets the full-rebind bit, so the first pass also
 * attaches the listeners and removes the list animator.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

/**
 * Implements ItemClickCallback so both ItemClickListener instances call back into onItemClick,
 * each with its own source id.
 */
public class ActivityTakeawayPlatformReconciliationDetailsBindingImpl extends ActivityTakeawayPlatformReconciliationDetailsBinding implements ItemClickListener.ItemClickCallback {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * LinearLayout at binding index 4; its visibility flag is the negation of the view model's
     * empty-state value, so it gets the opposite boolean to exportIcon.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Listener with source id 1, attached to refreshIcon, which calls loadNextPage(-1); mCallback6
     * has id 2, is attached to closeIcon and calls loadNextPage(1).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ActivityTakeawayPlatformReconciliationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and gathers the 8 tagged views into an array indexed by
        // binding index; no id map is passed, so only tagged views are found.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private ActivityTakeawayPlatformReconciliationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that were used to locate these views; the root instead gets this
        // binding's tag through setRootTag.
        this.closeIcon.setTag(null);
        this.exportIcon.setTag(null);
        this.refreshIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.detailsList.setTag(null);
        this.toolbar.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 1);
        // binding invalidate
        invalidateAll();
    }

    /**
     * True while any dirty bit is set; the flags are read under the same lock the setters write
     * them with.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every section mask in executeBindings (0x2f,
                // 0x2d, 0x2a, 0x2c, 0x30) contains it, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 97 and 88 are the binding variable ids for viewModel and title; any other id returns
        // false so the caller knows this layout has no such variable.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel) variable);
        }
        else if (88 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is contained in 0x2d, 0x2a and 0x2c, so a new view model makes the next pass
            // re-read all three LiveData objects and move the observers to them.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x10 only appears in mask 0x30, so a title change updates the toolbar alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateLiveDataRegistration: 0 page count, 1
        // empty state, 2 page number; returning true asks for a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 : {
                LiveData<?> viewModelTotalCount = (LiveData<?>) object;
                return onTotalCountChanged(fieldId);
            }
            case 1 : {
                MutableLiveData<?> viewModelAllSelected = (MutableLiveData<?>) object;
                return onAllSelectedChanged(fieldId);
            }
            case 2 : {
                MutableLiveData<?> viewModelCompletedCount = (MutableLiveData<?>) object;
                return onCompletedCountChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onTotalCountChanged(int fieldId) {
        // fieldId 0 is reported for any LiveData value change; bit 0x1 falls in 0x2d, so page text
        // and closeIcon's enabled state are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAllSelectedChanged(int fieldId) {
        // Bit 0x2 falls only in 0x2a, so just the exportIcon and panel visibility section reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCompletedCountChanged(int fieldId) {
        // Bit 0x4 falls in both 0x2d and 0x2c, so the page text and both icons' enabled states are
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel viewModel = mViewModel;
        java.lang.String title = mTitle;
        java.lang.String pageText = null;
        boolean nextPageEnabled = false;
        boolean previousPageEnabled = false;
        boolean viewModelAllSelectedGetValue = false;
        boolean notAllSelected = false;

        // 0x2f covers the three LiveData bits, the view model and full rebind; a title-only change
        // (0x10) skips every LiveData read.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x2dL) != 0) {
                LiveData<java.lang.Integer> viewModelTotalCount = null;
                LiveData<java.lang.Integer> viewModelCompletedCount = null;
                if (viewModel != null) {
                    // read viewModel.totalCount
                    viewModelTotalCount = viewModel.getPageCount();
                    // read viewModel.completedCount
                    viewModelCompletedCount = viewModel.getPageNumber();
                }
                // Registering under the same id replaces any earlier observation, so a new or null
                // view model stops updates from the old LiveData.
                updateLiveDataRegistration(0, viewModelTotalCount);
                updateLiveDataRegistration(2, viewModelCompletedCount);

                java.lang.Integer viewModelTotalCountGetValue = null;
                if (viewModelTotalCount != null) {
                    // read viewModel.totalCount.getValue()
                    viewModelTotalCountGetValue = viewModelTotalCount.getValue();
                }
                java.lang.Integer viewModelCompletedCountGetValue = null;
                if (viewModelCompletedCount != null) {
                    // read viewModel.completedCount.getValue()
                    viewModelCompletedCountGetValue = viewModelCompletedCount.getValue();
                }

                // safeUnbox turns null into 0, but the format uses the boxed values; page 2 of 5
                // gives "2/5", next enabled (2 < 5) and previous enabled (2 > 1), while page 1 of
                // 1 gives "1/1" with both false.
                int viewModelTotalCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalCountGetValue);
                int viewModelCompletedCountGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompletedCountGetValue);
                pageText = java.lang.String.format("%d/%d", viewModelCompletedCountGetValue, viewModelTotalCountGetValue);
                nextPageEnabled = viewModelCompletedCountGetValueUnboxed < viewModelTotalCountGetValueUnboxed;
                // When only the page count bit is set, 0x2c is zero and this stays false, but the
                // 0x2c section below is then skipped too, so the default never reaches
                // refreshIcon.
                previousPageEnabled = (dirtyFlags & 0x2cL) != 0 && viewModelCompletedCountGetValueUnboxed > 1;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                LiveData<java.lang.Boolean> viewModelAllSelected = null;
                if (viewModel != null) {
                    // read viewModel.allSelected
                    viewModelAllSelected = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(1, viewModelAllSelected);
                // A null LiveData or null value unboxes to false, and notAllSelected is its
                // inverse, so exportIcon and the panel always receive opposite booleans.
                viewModelAllSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelected != null ? viewModelAllSelected.getValue() : null);
                notAllSelected = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelAllSelectedGetValue));
            }
        }

        // closeIcon is enabled only while the page number is below the page count, and emptyText
        // shows the "number/count" text.
        if ((dirtyFlags & 0x2dL) != 0) {
            this.closeIcon.setEnabled(nextPageEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, pageText);
        }
        // Runs only on full rebind, so the listeners are attached and the item animator removed
        // once per invalidateAll rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.closeIcon.setOnClickListener(mCallback6);
            this.refreshIcon.setOnClickListener(mCallback5);
            this.detailsList.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            PosHelper.setVisibilityBinding(this.exportIcon, viewModelAllSelectedGetValue);
            PosHelper.setVisibilityBinding(this.mboundView4, notAllSelected);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.refreshIcon.setEnabled(previousPageEnabled);
        }
        // Runs when the title bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel viewModel = mViewModel;


        // Source id 2 (closeIcon) moves forward with 1 and source id 1 (refreshIcon) moves back
        // with -1; with no view model bound the click does nothing.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadNextPage(1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.loadNextPage(-1);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 totalCount, 0x2 allSelected, 0x4 completedCount, 0x8 viewModel, 0x10 title, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
