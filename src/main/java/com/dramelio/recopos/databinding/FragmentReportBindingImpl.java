/*
 * Binds the report screen's views to a ReportViewModel and routes their clicks back to it.
 * setViewModel, the LiveData change callbacks and invalidateAll each set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, updates only
 * the views whose inputs changed, and re-registers each LiveData it reads so later changes come
 * back through onFieldChange. Two text watchers push edits from the edit texts into the model's
 * search and remark text. Six click listeners funnel into onItemClick, which picks a model action
 * by source id.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.ReportCriteriaAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ReportViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.binding.service.ItemClickListener;
import app.bean.util.PosHelper;

/**
 * Acts as its own click callback, so every ItemClickListener created in the constructor reports
 * back to onItemClick with the fixed source id it was given.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Marks a view that is reached by id alone rather than through a binding expression. Slot
        // 18 of the bindings array is this view, which the constructor passes on as
        // textViewUnused.
        sViewsWithIds.put(R.id.textViewE, 18);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback14;
    /**
     * The number in each listener's name differs from its source id, and the constructor pairs
     * them. For example, mCallback16 carries source id 6 (next page) and mCallback15 carries id 1
     * (first date mode).
     */
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    // listeners
    public InverseBindingListener editTextFirstandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on every text change in editTextFirst; with no view model or no search LiveData
        // the edit is dropped. Setting the value dirties bit 0x40 through onFieldChange. The
        // resulting rebind writes the same text back, and the text adapter leaves the field alone
        // when the text is unchanged, so the round trip does not loop.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.searchText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextFirst);
            ReportViewModel viewModel = FragmentReportBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSearchText = viewModel.getSearchText();
                if (viewModelSearchText != null) {
                    viewModelSearchText.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener editTextSecondandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the first watcher, but for editTextSecond and the remark
        // LiveData, whose change dirties bit 0x20.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.remarkText
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextSecond);
            ReportViewModel viewModel = FragmentReportBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelRemarkText = viewModel.getRemarkText();
                if (viewModelRemarkText != null) {
                    viewModelRemarkText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects 19 view slots, indices 0 to 18, under root, including the id-only view from
     * sViewsWithIds, and hands the array to the private constructor.
     */
    public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the view type the base constructor expects. The 7 is the number of
        // LiveData slots registered in executeBindings, indices 0 to 6.
        super(bindingComponent, root, 7
            , (Button) bindings[6]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            );
        // Each view matched by its layout tag has that tag cleared. textViewUnused was matched by
        // id instead and is skipped here.
        this.buttonMode3.setTag(null);
        this.buttonMode1.setTag(null);
        this.buttonMode2.setTag(null);
        this.editTextFirst.setTag(null);
        this.editTextSecond.setTag(null);
        this.buttonNextPage.setTag(null);
        this.imageViewEmpty.setTag(null);
        this.buttonPreviousPage.setTag(null);
        this.layoutContainer.setTag(null);
        // The root LinearLayout sits at slot 0 and has no field in the base class, so it is kept
        // here.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewHint.setTag(null);
        this.recyclerViewSummary.setTag(null);
        this.recyclerViewCriteria.setTag(null);
        this.recyclerViewDetail.setTag(null);
        this.recyclerViewOptions.setTag(null);
        this.textViewReset.setTag(null);
        this.textViewPage.setTag(null);
        this.textViewRange.setTag(null);
        // Links root back to this binding, so the binding can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback14 = new ItemClickListener(this, 2);
        mCallback16 = new ItemClickListener(this, 6);
        mCallback13 = new ItemClickListener(this, 3);
        mCallback15 = new ItemClickListener(this, 1);
        mCallback11 = new ItemClickListener(this, 5);
        mCallback12 = new ItemClickListener(this, 4);
        // Requests the first full bind. Until this call, the field initializer leaves every dirty
        // bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTimeText(fieldId);
            case 1 :
                return onChangeViewModelBeginTime(fieldId);
            case 2 :
                return onChangeViewModelTotalPage(fieldId);
            case 3 :
                return onChangeViewModelCurrentPage(fieldId);
            case 4 :
                return onChangeViewModelDateRangeType(fieldId);
            case 5 :
                return onChangeViewModelRemarkText(fieldId);
            case 6 :
                return onChangeViewModelSearchText(fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets only the bit its slot owns, from 0x1 for slot 0 up to 0x40 for slot
     * 6, and only for fieldId 0. Any other field id returns false and the change is ignored.
     */
    public final boolean onChangeViewModelEndTimeText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBeginTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalPage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDateRangeType(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRemarkText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change that arrives mid-bind starts a
     * new pass instead of being lost. It computes every value first and applies them to views
     * afterwards. Bits: 0x1 end time, 0x2 begin time, 0x4 total pages, 0x8 current page, 0x10 date
     * range type, 0x20 remark, 0x40 search, 0x80 view model, 0x100 full rebind.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportViewModel viewModel = this.viewModel;
        BaseRecyclerViewAdapter viewModelReportAdapter;
        ReportCriteriaAdapter viewModelBoxCriteria;
        String pageText;
        boolean nextPageEnabled;
        boolean mode3Selected;
        String viewModelSearchTextGetValue;
        ReportCriteriaAdapter viewModelPaymentCriteria;
        boolean emptyVisible;
        boolean mode2Selected;
        boolean mode1Selected;
        String viewModelRemarkTextGetValue;
        ReportCriteriaAdapter viewModelSourceCriteria;
        String rangeText;
        boolean previousPageEnabled;
        boolean listVisible;

        // 0x1ff is the union of every bit. When none is set, all values fall to the defaults in
        // the final else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x183 covers begin time, end time, the model and a full rebind. Both LiveData are
            // re-registered whenever this runs, so a new model's date texts replace the old
            // observers. For example, a begin value a and an end value b give the text a / b.
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<String> viewModelEndTime;
                LiveData<String> viewModelBeginTime;
                if (viewModel != null) {
                    viewModelEndTime = viewModel.getEndTimeText();
                    viewModelBeginTime = viewModel.getBeginTimeText();
                } else {
                    viewModelEndTime = null;
                    viewModelBeginTime = null;
                }
                updateLiveDataRegistration(0, viewModelEndTime);
                updateLiveDataRegistration(1, viewModelBeginTime);
                String viewModelEndTimeGetValue = viewModelEndTime != null ? viewModelEndTime.getValue() : null;
                rangeText = String.format("%s / %s", viewModelBeginTime != null ? viewModelBeginTime.getValue() : null, viewModelEndTimeGetValue);
            } else {
                rangeText = null;
            }
            // Runs only on a new model or a full rebind, because the four adapters are plain model
            // fields rather than LiveData and their changes never dirty the binding. Visibility
            // comes from the report adapter's item count at this moment. With 0 items, the empty
            // image shows and the list container and hint hide; a missing adapter counts as 0.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelSourceCriteria = viewModel.getSourceAdapter();
                    viewModelPaymentCriteria = viewModel.getPaymentCriteria();
                    viewModelReportAdapter = viewModel.reportAdapter;
                    viewModelBoxCriteria = viewModel.getBoxCriteria();
                } else {
                    viewModelSourceCriteria = null;
                    viewModelPaymentCriteria = null;
                    viewModelReportAdapter = null;
                    viewModelBoxCriteria = null;
                }
                int itemCount;
                if (viewModelReportAdapter != null) {
                    itemCount = viewModelReportAdapter.getItemCount();
                } else {
                    itemCount = 0;
                }
                emptyVisible = itemCount == 0;
                listVisible = itemCount != 0;
            } else {
                viewModelSourceCriteria = null;
                viewModelPaymentCriteria = null;
                viewModelReportAdapter = null;
                viewModelBoxCriteria = null;
                listVisible = false;
                emptyVisible = false;
            }
            // 0x18c covers the current page and the total pages. pageText formats the raw
            // Integers, so current 2 of total 5 gives 2/5. safeUnbox turns a null into 0 for the
            // comparisons, and next is enabled only while the current page is below the total, so
            // 5 of 5 leaves it off.
            if ((dirtyFlags & 0x18cL) != 0) {
                LiveData<Integer> viewModelTotalPage;
                LiveData<Integer> viewModelCurrentPage;
                if (viewModel != null) {
                    viewModelTotalPage = viewModel.getPageCountTextLive();
                    viewModelCurrentPage = viewModel.getCurrentPage();
                } else {
                    viewModelCurrentPage = null;
                    viewModelTotalPage = null;
                }
                updateLiveDataRegistration(2, viewModelTotalPage);
                updateLiveDataRegistration(3, viewModelCurrentPage);
                Integer viewModelTotalPageGetValue;
                if (viewModelTotalPage != null) {
                    viewModelTotalPageGetValue = viewModelTotalPage.getValue();
                } else {
                    viewModelTotalPageGetValue = null;
                }
                Integer viewModelCurrentPageGetValue;
                if (viewModelCurrentPage != null) {
                    viewModelCurrentPageGetValue = viewModelCurrentPage.getValue();
                } else {
                    viewModelCurrentPageGetValue = null;
                }
                int totalPage = ViewDataBinding.safeUnbox(viewModelTotalPageGetValue);
                pageText = String.format("%d/%d", viewModelCurrentPageGetValue, viewModelTotalPageGetValue);
                int currentPage = ViewDataBinding.safeUnbox(viewModelCurrentPageGetValue);
                // Previous is enabled from page 2 on. The mask test repeats the 0x188 check used
                // when applying it, so a change to the total alone leaves the value false but also
                // unapplied.
                if ((dirtyFlags & 0x188L) != 0 && currentPage > 1) {
                    previousPageEnabled = true;
                } else {
                    previousPageEnabled = false;
                }
                nextPageEnabled = currentPage < totalPage;
            } else {
                nextPageEnabled = false;
                pageText = null;
                previousPageEnabled = false;
            }
            // When the type is 1, 2 or 3, exactly one of the three mode buttons is selected. Any
            // other value, including a null read as 0, selects none.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Integer> viewModelDateRangeType;
                if (viewModel != null) {
                    viewModelDateRangeType = viewModel.getDateRangeType();
                } else {
                    viewModelDateRangeType = null;
                }
                updateLiveDataRegistration(4, viewModelDateRangeType);
                int dateRangeType = ViewDataBinding.safeUnbox(viewModelDateRangeType != null ? viewModelDateRangeType.getValue() : null);
                mode1Selected = dateRangeType == 1;
                mode3Selected = dateRangeType == 3;
                if (dateRangeType == 2) {
                    mode2Selected = true;
                } else {
                    mode2Selected = false;
                }
            } else {
                mode1Selected = false;
                mode3Selected = false;
                mode2Selected = false;
            }
            // Remark and search texts are each read and re-registered only when their own bit, the
            // model bit or the full-rebind bit is dirty.
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<String> viewModelRemarkText;
                if (viewModel != null) {
                    viewModelRemarkText = viewModel.getRemarkText();
                } else {
                    viewModelRemarkText = null;
                }
                updateLiveDataRegistration(5, viewModelRemarkText);
                if (viewModelRemarkText != null) {
                    viewModelRemarkTextGetValue = viewModelRemarkText.getValue();
                } else {
                    viewModelRemarkTextGetValue = null;
                }
            } else {
                viewModelRemarkTextGetValue = null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<String> viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                updateLiveDataRegistration(6, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextGetValue = null;
                }
            } else {
                viewModelSearchTextGetValue = null;
            }
        } else {
            viewModelSearchTextGetValue = null;
            nextPageEnabled = false;
            pageText = null;
            previousPageEnabled = false;
            rangeText = null;
            viewModelSourceCriteria = null;
            viewModelRemarkTextGetValue = null;
            mode1Selected = false;
            viewModelPaymentCriteria = null;
            mode3Selected = false;
            viewModelReportAdapter = null;
            viewModelBoxCriteria = null;
            listVisible = false;
            emptyVisible = false;
            mode2Selected = false;
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // This block runs only under invalidateAll's bit. Listeners, text watchers and
            // RecyclerView settings are therefore attached once per full rebind rather than on
            // every change. Item animators are removed from all four lists.
            this.buttonMode3.setOnClickListener(mCallback13);
            this.buttonMode1.setOnClickListener(mCallback15);
            this.buttonMode2.setOnClickListener(mCallback14);
            TextViewBindingAdapter.setTextWatcher(this.editTextFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextFirstandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextSecondandroidTextAttrChanged);
            this.buttonNextPage.setOnClickListener(mCallback16);
            this.buttonPreviousPage.setOnClickListener(mCallback11);
            this.recyclerViewSummary.setItemAnimator(null);
            this.recyclerViewCriteria.setItemAnimator(null);
            this.recyclerViewDetail.setItemAnimator(null);
            this.recyclerViewOptions.setItemAnimator(null);
            this.textViewReset.setOnClickListener(mCallback12);
            // Nested scrolling is turned off for three of the lists only when the build SDK is 21
            // or newer; the summary list keeps its default.
            if (getBuildSdkInt() >= 21) {
                this.recyclerViewCriteria.setNestedScrollingEnabled(false);
                this.recyclerViewDetail.setNestedScrollingEnabled(false);
                this.recyclerViewOptions.setNestedScrollingEnabled(false);
            }
        }
        // Each view is written only under the same mask that computed its value, so the defaults
        // from the untaken branches never reach a view.
        if ((dirtyFlags & 0x190L) != 0) {
            this.buttonMode3.setSelected(mode3Selected);
            this.buttonMode1.setSelected(mode1Selected);
            this.buttonMode2.setSelected(mode2Selected);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.editTextFirst, viewModelSearchTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.editTextSecond, viewModelRemarkTextGetValue);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            this.buttonNextPage.setEnabled(nextPageEnabled);
            TextViewBindingAdapter.setText(this.textViewPage, pageText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The empty image and the list container take opposite visibility, and the hint
            // follows the list. Each RecyclerView gets its adapter from the model, or null when no
            // model is set.
            PosHelper.setVisibilityBinding(this.imageViewEmpty, emptyVisible);
            PosHelper.setVisibilityBinding(this.layoutContainer, listVisible);
            PosHelper.setVisibilityBinding(this.textViewHint, listVisible);
            this.recyclerViewSummary.setAdapter(viewModelReportAdapter);
            this.recyclerViewCriteria.setAdapter(viewModelPaymentCriteria);
            this.recyclerViewDetail.setAdapter(viewModelSourceCriteria);
            this.recyclerViewOptions.setAdapter(viewModelBoxCriteria);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.buttonPreviousPage.setEnabled(previousPageEnabled);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.textViewRange, rangeText);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the model once, and every action is skipped when no model is set. Ids 1, 2 and 3
        // choose date range type 1, 2 and 3. Id 4 clears search and remark and returns to type 1.
        // Ids 5 and 6 step the page back or forward by one.
        ReportViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.changeDateRange(1);
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.changeDateRange(2);
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.changeDateRange(3);
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // Setting both texts to empty dirties bits 0x40 and 0x20, so the two edit
                    // texts are cleared on the next bind.
                    viewModel.getSearchText().setValue("");
                    viewModel.getRemarkText().setValue("");
                    viewModel.changeDateRange(1);
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.increasePage(-1);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.increasePage(1);
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
