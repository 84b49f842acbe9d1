/*
 * Binds the loss record list screen to its view model by observing three LiveData values: records,
 * totalPage and currentPage. It shows either the empty-state views or the list container depending
 * on the record count, writes a current/total page label, and enables the two page arrows. Two
 * ItemClickListener callbacks send arrow clicks to onItemClick, which calls changePage with 1 or
 * -1. The dirty bits are 0x1 for records, 0x2 for totalPage, 0x4 for currentPage, 0x8 for the
 * adapter, 0x10 for the view model and 0x20 for a full invalidation. Setters and LiveData change
 * notifications set these bits, and executeBindings clears them and updates only the views whose
 * mask matches.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;
import app.binding.service.ItemClickListener;

public class ActivityLossRecordBindingImpl extends ActivityLossRecordBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Only the toolbar and the submit button are found by id here; slots 0 to 7 hold the views
     * this class binds.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.submit_button, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityLossRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 10 covers indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLossRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, matching registration indices 0, 1 and 2
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which is part of every mask executeBindings checks, so the
                // first pass computes and applies everything. It is also the only bit that
                // attaches the click listeners and clears the list's item animator.
                mDirtyFlags = 0x20L;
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
        // Id 2 is the adapter and id 96 is the view model, the same ids the setters pass to
        // notifyPropertyChanged. Unknown ids return false.
        boolean variableSet = true;
            if (2 == variableId) {
                setAdapter((com.dramelio.recopos.mvvm.view.adapter.LossRecordAdapter) variable);
            }
            else if (96 == variableId) {
                setViewModel((com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.LossRecordAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageIndexChanged(fieldId);
            case 1 :
                return onPageCountChanged(fieldId);
            case 2 :
                return onSelectionChanged(fieldId);
        }
        return false;
    }
    /**
     * Handles records changes by setting bit 0x1, which reaches only the visibility step. Only
     * fieldId 0 is handled; any other id leaves the flags unchanged and returns false.
     */
    public final boolean onPageIndexChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles totalPage changes by setting bit 0x2. That bit is in mask 0x36 but not 0x34, so it
     * updates the page label and the forward arrow but not the back arrow.
     */
    public final boolean onPageCountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles currentPage changes by setting bit 0x4. That bit is in both 0x36 and 0x34, so it
     * updates the label and both arrows.
     */
    public final boolean onSelectionChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a LiveData change during
        // this pass sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelRecordsSizeGt0 = false;
        boolean viewModelRecordsSize0 = false;
        java.util.List<?> viewModelRecordsValue = null;
        com.dramelio.recopos.mvvm.view.adapter.LossRecordAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<?> viewModelPageIndex = null;
        int viewModelPageCountSafeUnbox = 0;
        androidx.lifecycle.LiveData<?> viewModelPageCount = null;
        com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel viewModel = mViewModel;
        int viewModelPageIndexSafeUnbox = 0;
        java.lang.Integer viewModelPageIndexGet = null;
        java.lang.Integer viewModelPageCountGet = null;
        int viewModelRecordsSize = 0;
        java.lang.String viewModelPageIndexGetStringSlash = null;
        boolean viewModelPageIndexGt1 = false;
        boolean viewModelPageIndexLtPageCount = false;
        java.lang.String viewModelPageIndexGetViewModelPageCountGet = null;
        androidx.lifecycle.LiveData<?> viewModelRecords = null;

        // Mask 0x37 is every bit except the adapter-only bit 0x8, so a pure adapter change skips
        // all view model reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // The records block runs when the records change, when the view model changes or on a
            // full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.records
                        viewModelRecords = viewModel.records;
                    }
                    // Registers an observer on the records LiveData as local field 0, or drops the
                    // previous one when the view model or its records are null. Later record
                    // changes then come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelRecords);


                    if (viewModelRecords != null) {
                        // read viewModel.records.getValue()
                        viewModelRecordsValue = (java.util.List<?>) viewModelRecords.getValue();
                    }


                    // With no view model, no LiveData or a null list, the size stays 0. The
                    // empty-state flag is then true and the list-container flag false.
                    if (viewModelRecordsValue != null) {
                        // read viewModel.records.getValue().size()
                        viewModelRecordsSize = viewModelRecordsValue.size();
                    }


                    // read viewModel.records.getValue().size() > 0
                    viewModelRecordsSizeGt0 = ((viewModelRecordsSize) > (0));


                    // read viewModel.records.getValue().size() == 0
                    viewModelRecordsSize0 = ((viewModelRecordsSize) == (0));
            }

            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPage and viewModel.currentPage
                        viewModelPageCount = viewModel.totalPage;
                        viewModelPageIndex = viewModel.currentPage;
                    }
                    // Registers totalPage as local field 1 and currentPage as local field 2, so
                    // changes to them set bits 0x2 and 0x4.
                    updateLiveDataRegistration(1, viewModelPageCount);
                    updateLiveDataRegistration(2, viewModelPageIndex);


                    if (viewModelPageCount != null) {
                        // read viewModel.totalPage.getValue()
                        viewModelPageCountGet = (java.lang.Integer) viewModelPageCount.getValue();
                    }


                    if (viewModelPageIndex != null) {
                        // read viewModel.currentPage.getValue()
                        viewModelPageIndexGet = (java.lang.Integer) viewModelPageIndex.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing page count or page index
                    // compares as zero.
                    viewModelPageCountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageCountGet);


                    // read viewModel.currentPage.getValue() + ("/")
                    viewModelPageIndexGetStringSlash = (viewModelPageIndexGet) + ("/");


                    viewModelPageIndexSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndexGet);


                    // read (viewModel.currentPage.getValue() + ("/")) + (viewModel.totalPage.getValue())
                    viewModelPageIndexGetViewModelPageCountGet = (viewModelPageIndexGetStringSlash) + (viewModelPageCountGet);


                    // Computed only when a bit in 0x34 is set. When only totalPage changed this
                    // stays false, but the rightIcon update is skipped in that case too, so the
                    // false value is never applied. Index 2 gives true and index 1 gives false.
                    viewModelPageIndexGt1 = (dirtyFlags & 0x34L) != 0 && (viewModelPageIndexSafeUnbox) > (1);
                    // Index 2 with count 5 gives true, while 5 of 5 gives false, so the forward
                    // arrow turns off on the last page.
                    viewModelPageIndexLtPageCount = viewModelPageIndexSafeUnbox < viewModelPageCountSafeUnbox;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The two empty-state views get the size-is-zero flag and the list container gets the
            // size-above-zero flag. Because a size cannot be negative, exactly one of the two
            // flags is true.
            PosHelper.setVisibilityBinding(this.mboundView1, viewModelRecordsSize0);
            PosHelper.setVisibilityBinding(this.mboundView2, viewModelRecordsSize0);
            PosHelper.setVisibilityBinding(this.mboundView4, viewModelRecordsSizeGt0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // leftIcon gets callback 2, which calls changePage(1), and rightIcon gets callback 1,
            // which calls changePage(-1).
            this.leftIcon.setOnClickListener(mCallback2);
            this.rightIcon.setOnClickListener(mCallback1);
            // Setting the item animator to null turns off the list's item change animations.
            this.mboundView3.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // rightIcon moves back one page, so it is enabled only above page 1.
            this.rightIcon.setEnabled(viewModelPageIndexGt1);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // leftIcon moves forward one page, so it is enabled only below the last page.
            this.leftIcon.setEnabled(viewModelPageIndexLtPageCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelPageIndexGetViewModelPageCountGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Applied when the adapter changes or on a full invalidation.
            this.mboundView3.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads mViewModel when the click happens. While no view model is set, clicks do nothing.
        com.dramelio.recopos.mvvm.viewmodel.LossRecordViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2 comes from leftIcon and asks the view model to move forward one
                    // page.
                    viewModel.changePage(1);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1 comes from rightIcon and asks the view model to move back one
                    // page.
                    viewModel.changePage(-1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
