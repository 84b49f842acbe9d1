/*
 * Turns the view model's LiveData into view state for a paged list: local field 0 holds records,
 * field 1 totalPage and field 2 currentPage. A value change arrives in onFieldChange, which sets
 * that field's dirty bit. executeBindings then takes the bits and recomputes only the groups whose
 * masks match, writing empty and non-empty visibility flags, the "current/total" label and both
 * buttons' enabled state. Click listeners and the item animator are applied only on a full rebind.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

/**
 * Binds the view model's records, selectedTab and pageIndex LiveData plus a list adapter. The
 * previous and next buttons call changePage through ItemClickListener.
 */
public class ActivityMakeSemiFinishedProductBindingImpl extends ActivityMakeSemiFinishedProductBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 8–10 are the toolbar and two buttons found by id; slots 0–7 are the tagged bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.primaryButton, 9);
        sViewsWithIds.put(R.id.secondaryButton, 10);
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

    public ActivityMakeSemiFinishedProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityMakeSemiFinishedProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData registered in executeBindings; prevButton, pageView
        // and nextButton come from slots 5, 6 and 7.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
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
        this.pageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // The listeners exist before invalidateAll schedules the full rebind that attaches them to
        // the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so the first pass computes all
                // values and attaches the listeners.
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
        boolean variableSet = true;
        // Ids 2 and 96 match the ids setAdapter and setViewModel notify; any other id returns
        // false.
        if (2 == variableId) {
            setAdapter((com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter) variable);
        }
        else if (96 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The adapter bit 0x8 reaches only the 0x28 block, so a new adapter does not recompute
            // page or record values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask, so all three LiveData are re-read and re-registered
            // against the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 records, 1 totalPage, 2
        // currentPage.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData records = (MutableLiveData) object;
                return onRecordsChanged(fieldId);
            }
            case 1 : {
                MutableLiveData selectedTab = (MutableLiveData) object;
                return onTabChanged(fieldId);
            }
            case 2 : {
                MutableLiveData pageIndex = (MutableLiveData) object;
                return onPageChanged(fieldId);
            }
        }
        return false;
    }
    public final boolean onRecordsChanged(int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; other ids set nothing and return
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onTabChanged(int fieldId) {
        // Field 1 holds totalPage, so this bit feeds the page label and the next button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onPageChanged(int fieldId) {
        // Field 2 holds currentPage, feeding the label and both buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together so a change during this pass sets a new bit for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelPageIndex = null;
        com.dramelio.recopos.mvvm.view.adapter.MakeSemiFinishedProductMainListAdapter adapter = mAdapter;
        int safeUnboxViewModelSelectedTabGetValue = 0;
        LiveData viewModelSelectedTab = null;
        java.util.List viewModelRecordsGetValue = null;
        LiveData viewModelRecords = null;
        int viewModelRecordsGetValueSize = 0;
        boolean viewModelRecordsGetValueSizeGt0 = false;
        boolean viewModelRecordsGetValueSize0 = false;
        java.lang.Integer viewModelSelectedTabGetValue = null;
        java.lang.Integer viewModelPageIndexGetValue = null;
        java.lang.String stringValOfViewModelSelectedTabGetValueAndSViewModelPageIndexGetValue = null;
        int viewModelPageIndexGetValueInt0 = 0;
        boolean viewModelSelectedTabGetValueIntGtViewModelPageIndexGetValueInt = false;
        java.lang.String viewModelPageIndexGetValueBoxViewModelSelectedTabGetValue = null;
        com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel viewModel = mViewModel;
        boolean viewModelPageIndexGetValueIntGt1 = false;

        // 0x37 covers every input except the adapter.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.records
                        viewModelRecords = viewModel.records;
                    }
                    // Registering on each matching pass moves the observer to the current records
                    // LiveData; with a null view model, null is registered and records are no
                    // longer observed.
                    updateLiveDataRegistration(0, viewModelRecords);


                if (viewModelRecords != null) {
                    // read viewModel.records.getValue()
                    viewModelRecordsGetValue = (java.util.List) viewModelRecords.getValue();
                }


                // A null view model, LiveData or list leaves the size at 0, which counts as empty.
                if (viewModelRecordsGetValue != null) {
                    // read viewModel.records.getValue().size()
                    viewModelRecordsGetValueSize = viewModelRecordsGetValue.size();
                }


                // read viewModel.records.getValue().size() > 0
                viewModelRecordsGetValueSizeGt0 = (viewModelRecordsGetValueSize) > (0);
                // read viewModel.records.getValue().size() == 0
                viewModelRecordsGetValueSize0 = (viewModelRecordsGetValueSize) == (0);
            }
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalPage
                        viewModelSelectedTab = viewModel.totalPage;
                    }
                    // Page registrations run only when a 0x36 bit is set, so a records-only change
                    // leaves them as they are.
                    updateLiveDataRegistration(1, viewModelSelectedTab);

                    if (viewModel != null) {
                        // read viewModel.currentPage
                        viewModelPageIndex = viewModel.currentPage;
                    }
                    updateLiveDataRegistration(2, viewModelPageIndex);


                if (viewModelSelectedTab != null) {
                    // read viewModel.totalPage.getValue()
                    viewModelSelectedTabGetValue = (java.lang.Integer) viewModelSelectedTab.getValue();
                }
                // Both values stay boxed for the label but unbox to 0 when null for comparisons.
                // For example, currentPage 2 and totalPage 5 give "2/5" with both buttons enabled,
                // while an unset totalPage gives "2/null" and disables next.
                if (viewModelPageIndex != null) {
                    // read viewModel.currentPage.getValue()
                    viewModelPageIndexGetValue = (java.lang.Integer) viewModelPageIndex.getValue();
                }


                // read safeUnbox(viewModel.totalPage.getValue())
                safeUnboxViewModelSelectedTabGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue);
                // read viewModel.currentPage.getValue() + "/"
                stringValOfViewModelSelectedTabGetValueAndSViewModelPageIndexGetValue = viewModelPageIndexGetValue + "/";
                // read safeUnbox(viewModel.currentPage.getValue())
                viewModelPageIndexGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndexGetValue);
                // read (viewModel.currentPage.getValue() + "/") + (viewModel.totalPage.getValue())
                viewModelPageIndexGetValueBoxViewModelSelectedTabGetValue = (stringValOfViewModelSelectedTabGetValueAndSViewModelPageIndexGetValue) + (viewModelSelectedTabGetValue);


                // read safeUnbox(viewModel.currentPage.getValue()) > 1
                viewModelPageIndexGetValueIntGt1 = (dirtyFlags & 0x34L) != 0 && (viewModelPageIndexGetValueInt0) > (1);


                // read safeUnbox(viewModel.currentPage.getValue()) < safeUnbox(viewModel.totalPage.getValue())
                viewModelSelectedTabGetValueIntGtViewModelPageIndexGetValueInt = (viewModelPageIndexGetValueInt0) < (safeUnboxViewModelSelectedTabGetValue);
            }
        }
        // Next is enabled only while currentPage is below totalPage, so on page 5 of 5 it turns
        // off.
        if ((dirtyFlags & 0x36L) != 0) {
            this.nextButton.setEnabled(viewModelSelectedTabGetValueIntGtViewModelPageIndexGetValueInt);
            TextViewBindingAdapter.setText(this.pageView, viewModelPageIndexGetValueBoxViewModelSelectedTabGetValue);
        }
        // Only invalidateAll sets 0x20, so the listeners and the cleared item animator are applied
        // on full rebinds, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nextButton.setOnClickListener(mCallback2);
            this.prevButton.setOnClickListener(mCallback1);
            this.mboundView3.setItemAnimator(null);
        }
        // Previous needs currentPage above 1, so it is off on page 1 and when the value is null.
        if ((dirtyFlags & 0x34L) != 0) {
            this.prevButton.setEnabled(viewModelPageIndexGetValueIntGt1);
        }
        // The two views get the empty flag and the LinearLayout gets the non-empty flag, so
        // exactly one side is true for any list size.
        if ((dirtyFlags & 0x31L) != 0) {
            PosHelper.setVisibilityBinding(this.mboundView1, viewModelRecordsGetValueSize0);
            PosHelper.setVisibilityBinding(this.mboundView2, viewModelRecordsGetValueSize0);
            PosHelper.setVisibilityBinding(this.mboundView4, viewModelRecordsGetValueSizeGt0);
        }
        // 0x28 is adapter or full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once into a local, and a click while it is null does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.changePage(-1);
            }
        }
        else if (sourceId == 2) {
            com.dramelio.recopos.mvvm.viewmodel.MakeSemiFinishedProductMainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.changePage(1);
            }
        }
    }
    // dirty flags: 0x1 records, 0x2 selectedTab, 0x4 pageIndex, 0x8 adapter, 0x10 viewModel, 0x20 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
