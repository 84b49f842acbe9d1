/*
 * Binds the check-storage detail screen: one storage record fills the header text fields, and a
 * detail view model supplies paging LiveData, an empty count and the list adapter. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose inputs changed. Bit 0x20 is the
 * full-refresh bit set by invalidateAll and is part of every mask, so the first pass fills every
 * view and attaches the two click listeners. Clicks on the reduce and sell images come back
 * through onItemClick, which moves the view model's counter down or up by one.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsCheckStorageDetailAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel;

import app.binding.service.ItemClickListener;
import app.report.settlement.NumberFormatUtil;
import app.bean.util.PosHelper;
import app.util.DateUtils;

/**
 * Implements ItemClickCallback so the two ItemClickListener instances built in the constructor can
 * call back into onItemClick, each with its own source id.
 */
public class ActivityMaterialStatisticsCheckStorageDetailBindingImpl extends ActivityMaterialStatisticsCheckStorageDetailBinding implements ItemClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have an id but no binding expression: detail_hh takes slot 14 and
        // goods_detail_leftbut slot 15, and both slots are handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_hh, 14);
        sViewsWithIds.put(R.id.goods_detail_leftbut, 15);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final LinearLayout num;
    @NonNull
    public final ImageView reduce;
    @NonNull
    public final ImageView sell;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvB;
    /**
     * Attached to sell on a full refresh; it reports source id 2 to onItemClick.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to reduce on a full refresh; it reports source id 1 to onItemClick.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMaterialStatisticsCheckStorageDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree into a 16-slot array: slots 0 to 13 come from tagged
        // views, and slots 14 and 15 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityMaterialStatisticsCheckStorageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: pageIndex, pageSize and emptyCount use ids
        // 0, 1 and 2 in both updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.num = (android.widget.LinearLayout) bindings[3];
        this.num.setTag(null);
        this.reduce = (android.widget.ImageView) bindings[4];
        this.reduce.setTag(null);
        this.sell = (android.widget.ImageView) bindings[6];
        this.sell.setTag(null);
        this.tv = (android.widget.TextView) bindings[7];
        this.tv.setTag(null);
        this.tvA = (android.widget.TextView) bindings[8];
        this.tvA.setTag(null);
        this.tvB = (android.widget.TextView) bindings[9];
        this.tvB.setTag(null);
        this.recyclerView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // Ids 1 and 2 are exactly the cases handled in onItemClick.
        mCallback1 = new ItemClickListener(this, 1);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by the single full-refresh bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while some change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setStorageList((com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList) variable);
        }
        else if (96 == variableId) {
            setDetailViewModel((com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStorageList(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList StorageList) {
        this.mStorageList = StorageList;
        synchronized(this) {
            // Bit 0x8 selects only the storage text block (mask 0x28), so a new record leaves the
            // paging views and adapter untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDetailViewModel(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel DetailViewModel) {

        this.mDetailViewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask, so a new view model re-registers all three
            // LiveData and sets the adapter again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a LiveData registered under localFieldId changes. Each case maps to one
        // dirty bit, and a true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData detailViewModelPageIndex = (MutableLiveData) object;
                return onChangeDetailViewModelPageIndex(fieldId);
            }
            case 1 : {
                MutableLiveData detailViewModelPageSize = (MutableLiveData) object;
                return onChangeDetailViewModelPageSize(fieldId);
            }
            case 2 : {
                MutableLiveData detailViewModelEmptyCount = (MutableLiveData) object;
                return onChangeDetailViewModelEmptyCount(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeDetailViewModelPageIndex(int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the bit; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelPageSize(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDetailViewModelEmptyCount(int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every block in this pass works from the same
        // record and view model.
        MaterialStatisticsCheckStorageAsList storageList = mStorageList;
        MaterialStatisticsCheckStorageDetailViewModel detailViewModel = mDetailViewModel;
        String storageListMaterialNameUnit = null;
        String storageListPeriod = null;
        String storageListCheckStorageText = null;
        String storageListActuallyUsageText = null;
        String storageListShouldUsageText = null;
        String usageDifferencePercentText = null;
        String usageDifferenceText = null;

        // This block runs for a new storage record or a full refresh. With no record every number
        // stays 0 and both name parts format as null, giving "null/null".
        if ((dirtyFlags & 0x28L) != 0) {
            String storageListMaterialUnit = null;
            String storageListMaterialName = null;
            long storageListStartTime = 0;
            long storageListEndTime = 0;
            double storageListShouldUsage = 0;
            double storageListActuallyUsage = 0;
            double storageListCheckStorage = 0;
            if (storageList != null) {
                storageListMaterialUnit = storageList.getMaterialUnit();
                storageListMaterialName = storageList.getMaterialName();
                storageListStartTime = storageList.getStartTime();
                storageListCheckStorage = storageList.getCheckStorage();
                storageListActuallyUsage = storageList.getActuallyUsage();
                storageListShouldUsage = storageList.getShouldUsage();
                storageListEndTime = storageList.getEndTime();
            }
            storageListMaterialNameUnit = String.format("%s/%s", storageListMaterialName, storageListMaterialUnit);
            // The start and end times are each formatted as day-month-year and joined as "start /
            // end" for tvA.
            String storageListStartTimeText = DateUtils.format(storageListStartTime, "dd-MM-yyyy");
            storageListCheckStorageText = NumberFormatUtil.formatNumber(storageListCheckStorage);
            storageListActuallyUsageText = NumberFormatUtil.formatNumber(storageListActuallyUsage);
            storageListShouldUsageText = NumberFormatUtil.formatNumber(storageListShouldUsage);
            // The difference is actual minus should usage. Example: should 8 and actual 10 give 2,
            // and the percentage is 2 * 100 / 8 = 25 before formatting, with % appended. When
            // should usage is 0, the percentage text is null instead of a division.
            double usageDifference = storageListActuallyUsage - storageListShouldUsage;
            String storageListEndTimeText = DateUtils.format(storageListEndTime, "dd-MM-yyyy");
            usageDifferenceText = NumberFormatUtil.formatNumber(usageDifference);
            storageListPeriod = String.format("%s / %s", storageListStartTimeText, storageListEndTimeText);
            // deviation of the actual usage from the expected usage, in percent of the expected usage
            usageDifferencePercentText = storageListShouldUsage != 0 ? NumberFormatUtil.formatNumberTwoDecimals(usageDifference * 100.0 / storageListShouldUsage) + "%" : null;
        }
        String pageText = null;
        boolean reduceEnabled = false;
        boolean sellEnabled = false;
        MaterialStatisticsCheckStorageDetailAdapter recyclerAdapter = null;
        boolean numVisible = false;
        boolean imageVisible = false;
        // Mask 0x37 covers every view-model input plus the full-refresh bit; the inner blocks
        // narrow it to the inputs that changed.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x33L) != 0) {
                LiveData<Integer> detailViewModelPageIndex = null;
                LiveData<Integer> detailViewModelPageSize = null;
                if (detailViewModel != null) {
                    detailViewModelPageIndex = detailViewModel.pageIndex;
                    detailViewModelPageSize = detailViewModel.pageSize;
                }
                // Registering under ids 0 and 1 makes later value changes come back through
                // onFieldChange. With no view model, the null argument drops any earlier observer.
                updateLiveDataRegistration(0, detailViewModelPageIndex);
                updateLiveDataRegistration(1, detailViewModelPageSize);
                Integer detailViewModelPageIndexValue = null;
                if (detailViewModelPageIndex != null) {
                    detailViewModelPageIndexValue = detailViewModelPageIndex.getValue();
                }
                Integer detailViewModelPageSizeValue = null;
                if (detailViewModelPageSize != null) {
                    detailViewModelPageSizeValue = detailViewModelPageSize.getValue();
                }
                // safeUnbox turns a missing value into 0 for the comparisons below.
                int pageIndexUnboxed = ViewDataBinding.safeUnbox(detailViewModelPageIndexValue);
                // The pageSize value comes first and the pageIndex value second: pageSize 2 and
                // pageIndex 5 show "2/5".
                pageText = String.format("%d/%d", detailViewModelPageSizeValue, detailViewModelPageIndexValue);
                int pageSizeUnboxed = ViewDataBinding.safeUnbox(detailViewModelPageSizeValue);
                // The dirty term is true whenever this value is applied, because reduce.setEnabled
                // runs only under the same 0x32 mask. In effect, reduce is enabled when the
                // pageSize value exceeds 1.
                reduceEnabled = (dirtyFlags & 0x32L) != 0 && pageSizeUnboxed > 1;
                // Example: pageSize 2 and pageIndex 5 enable sell, while equal values such as 5
                // and 5 disable it.
                sellEnabled = pageSizeUnboxed < pageIndexUnboxed;
            }
            if ((dirtyFlags & 0x30L) != 0 && detailViewModel != null) {
                // The adapter is read only when the view model changes or on a full refresh; it is
                // not observed.
                recyclerAdapter = detailViewModel.detailAdapter;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Integer> detailViewModelEmptyCount = null;
                if (detailViewModel != null) {
                    detailViewModelEmptyCount = detailViewModel.emptyCount;
                }
                updateLiveDataRegistration(2, detailViewModelEmptyCount);
                // A count of 0, a null value or a missing LiveData shows imageView and hides num.
                // Any other count does the reverse.
                int emptyCountUnboxed = ViewDataBinding.safeUnbox(detailViewModelEmptyCount != null ? detailViewModelEmptyCount.getValue() : null);
                numVisible = emptyCountUnboxed != 0;
                imageVisible = emptyCountUnboxed == 0;
            }
        }
        // Visibility is applied under the same 0x34 mask that computed it, so the false defaults
        // never reach the views.
        if ((dirtyFlags & 0x34L) != 0) {
            PosHelper.setVisibilityBinding(this.imageView, imageVisible);
            PosHelper.setVisibilityBinding(this.num, numVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, storageListShouldUsageText);
            TextViewBindingAdapter.setText(this.mboundView11, storageListActuallyUsageText);
            TextViewBindingAdapter.setText(this.mboundView12, usageDifferenceText);
            TextViewBindingAdapter.setText(this.mboundView13, usageDifferencePercentText);
            TextViewBindingAdapter.setText(this.tv, storageListMaterialNameUnit);
            TextViewBindingAdapter.setText(this.tvA, storageListPeriod);
            TextViewBindingAdapter.setText(this.tvB, storageListCheckStorageText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.reduce.setEnabled(reduceEnabled);
        }
        // The listeners and the null item animator, which turns off list change animations, are
        // set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.reduce.setOnClickListener(mCallback1);
            this.sell.setOnClickListener(mCallback2);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.sell.setEnabled(sellEnabled);
            TextViewBindingAdapter.setText(this.titleTextView, pageText);
        }
        // With no view model a null adapter is set, which detaches the list's previous adapter.
        if ((dirtyFlags & 0x30L) != 0) {
            this.recyclerView.setAdapter(recyclerAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from sell and passes 1 to PosHelper.incrementCounter; source 1 comes from
        // reduce and passes -1. While no view model is set, a click does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel viewModel = mDetailViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    PosHelper.incrementCounter(viewModel, 1);
                }
                break;
            }
            case 1: {
                // viewModel
                com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsCheckStorageDetailViewModel viewModel = mDetailViewModel;
                if (viewModel != null) {
                    PosHelper.incrementCounter(viewModel, -1);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailViewModel.pageIndex
        flag 1 (0x2L): detailViewModel.pageSize
        flag 2 (0x4L): detailViewModel.emptyCount
        flag 3 (0x8L): storageList
        flag 4 (0x10L): detailViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
