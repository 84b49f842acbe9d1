/*
 * Binds the in-storage detail screen. One material record fills the quantity and name texts, the
 * binding's own start and end times form the period line, and a detail view model supplies paging
 * LiveData, an empty count and the list adapter. Each setter and LiveData callback sets one bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits and touches only
 * views whose inputs changed. Bit 0x80, set by invalidateAll, appears in every mask, so the first
 * pass fills everything and attaches the click listeners. Clicks on increaseButton and
 * decreaseButton return through onItemClick and move the view model's counter by one.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;
import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsInStorageDetailAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel;

import app.binding.service.ItemClickListener;
import app.report.settlement.NumberFormatUtil;
import app.bean.util.PosHelper;
import app.util.DateUtils;

public class ActivityMaterialStatisticsInStorageDetailBindingImpl extends ActivityMaterialStatisticsInStorageDetailBinding implements ItemClickListener.ItemClickCallback {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two views referenced only by id take slots 12 and 13 of the 14-slot binding array, and
        // both are passed up to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail_hh, 12);
        sViewsWithIds.put(R.id.goods_detail_leftbut, 13);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout num;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvA;
    @NonNull
    public final TextView tvB;
    /**
     * Attached to increaseButton on a full refresh; it reports source id 2.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to decreaseButton on a full refresh; it reports source id 1.
     */
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMaterialStatisticsInStorageDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMaterialStatisticsInStorageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData watched under local ids 0 to 2. Slot 6 becomes
        // increaseButton, slot 4 decreaseButton and slot 5 countText.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.emptyIcon.setTag(null);
        this.increaseButton.setTag(null);
        this.decreaseButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.num = (android.widget.LinearLayout) bindings[3];
        this.num.setTag(null);
        this.tv = (android.widget.TextView) bindings[7];
        this.tv.setTag(null);
        this.tvA = (android.widget.TextView) bindings[8];
        this.tvA.setTag(null);
        this.tvB = (android.widget.TextView) bindings[9];
        this.tvB.setTag(null);
        this.recyclerView.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // This replaces the all-ones field initializer with just the full-refresh bit before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList) variable);
        }
        else if (79 == variableId) {
            setStartTime((long) variable);
        }
        else if (23 == variableId) {
            setEndTime((long) variable);
        }
        else if (96 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setEndTime(long EndTime) {
        this.mEndTime = EndTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setStartTime(long StartTime) {
        this.mStartTime = StartTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every view-model mask, so replacing the view model re-registers the
            // three LiveData and sets the adapter again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData viewModelPageIndex = (MutableLiveData) object;
                return onChangeViewModelPageIndex(fieldId);
            }
            case 1 : {
                MutableLiveData viewModelPageSize = (MutableLiveData) object;
                return onChangeViewModelPageSize(fieldId);
            }
            case 2 : {
                MutableLiveData viewModelEmptyCount = (MutableLiveData) object;
                return onChangeViewModelEmptyCount(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPageIndex(int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageSize(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyCount(int fieldId) {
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
        // Snapshotting and clearing under the lock lets a change during this pass set new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList item = mItem;
        // The fields are read once into locals, so all blocks in this pass use the same values.
        long startTime = mStartTime;
        long endTime = mEndTime;
        com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel viewModel = mViewModel;
        String itemInOutStorageQuantityText = null;
        String itemOutStorageQuantityText = null;
        String tvItemMaterialNameDivideItemMaterialUnit = null;
        String itemInStorageQuantityText = null;

        // Without an item, all quantities stay 0 and the name line formats as "null/null".
        if ((dirtyFlags & 0x88L) != 0) {
            double itemInOutStorageQuantity = 0;
            double itemOutStorageQuantity = 0;
            double itemInStorageQuantity = 0;
            String itemMaterialUnit = null;
            String itemMaterialName = null;
            if (item != null) {
                itemMaterialUnit = item.getMaterialUnit();
                itemInOutStorageQuantity = item.getInOutStorageQuantity();
                itemOutStorageQuantity = item.getOutStorageQuantity();
                itemMaterialName = item.getMaterialName();
                itemInStorageQuantity = item.getInStorageQuantity();
            }
            itemInOutStorageQuantityText = NumberFormatUtil.formatNumber(itemInOutStorageQuantity);
            itemOutStorageQuantityText = NumberFormatUtil.formatNumber(itemOutStorageQuantity);
            // Name and unit are joined with a slash, so name Flour and unit kg give "Flour/kg".
            tvItemMaterialNameDivideItemMaterialUnit = String.format("%s/%s", itemMaterialName, itemMaterialUnit);
            itemInStorageQuantityText = NumberFormatUtil.formatNumber(itemInStorageQuantity);
        }
        String periodText = null;
        if ((dirtyFlags & 0xb0L) != 0) {
            // A change to either time reformats both ends, each as day-month-year, joined as
            // "start / end". An unset time is passed on as 0.
            periodText = String.format("%s / %s", DateUtils.format(startTime, "dd-MM-yyyy"), DateUtils.format(endTime, "dd-MM-yyyy"));
        }
        boolean decreaseEnabled = false;
        String pageText = null;
        boolean increaseEnabled = false;
        MaterialStatisticsInStorageDetailAdapter recyclerAdapter = null;
        boolean numVisible = false;
        boolean emptyIconVisible = false;
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc3L) != 0) {
                LiveData<Integer> viewModelPageIndex = null;
                LiveData<Integer> viewModelPageSize = null;
                if (viewModel != null) {
                    viewModelPageIndex = viewModel.pageIndex;
                    viewModelPageSize = viewModel.pageSize;
                }
                // Registering under ids 0 and 1 routes later value changes to onFieldChange. A
                // null view model passes null, which drops the earlier observers.
                updateLiveDataRegistration(0, viewModelPageIndex);
                updateLiveDataRegistration(1, viewModelPageSize);
                Integer viewModelPageIndexValue = null;
                if (viewModelPageIndex != null) {
                    viewModelPageIndexValue = viewModelPageIndex.getValue();
                }
                Integer viewModelPageSizeValue = null;
                if (viewModelPageSize != null) {
                    viewModelPageSizeValue = viewModelPageSize.getValue();
                }
                int pageIndexUnboxed = ViewDataBinding.safeUnbox(viewModelPageIndexValue);
                // The page size value comes first and the index second: size 3 and index 7 read
                // "3/7". Only the unboxed copies turn a missing value into 0.
                pageText = String.format("%d/%d", viewModelPageSizeValue, viewModelPageIndexValue);
                int pageSizeUnboxed = ViewDataBinding.safeUnbox(viewModelPageSizeValue);
                // This is applied only under mask 0xc2, where the dirty term is always true. In
                // effect, decreaseButton is enabled exactly when the page size value exceeds 1.
                decreaseEnabled = (dirtyFlags & 0xc2L) != 0 && pageSizeUnboxed > 1;
                // Example: size 3 and index 7 enable increaseButton, while size 7 and index 7
                // disable it.
                increaseEnabled = pageSizeUnboxed < pageIndexUnboxed;
            }
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // The adapter is read only when the view model changes or on a full refresh; it is
                // not observed.
                recyclerAdapter = viewModel.detailAdapter;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                LiveData<Integer> viewModelEmptyCount = null;
                if (viewModel != null) {
                    viewModelEmptyCount = viewModel.emptyCount;
                }
                updateLiveDataRegistration(2, viewModelEmptyCount);
                // A count of 0, a null value or a missing LiveData shows emptyIcon and hides num.
                // Any other count does the reverse.
                int emptyCountUnboxed = ViewDataBinding.safeUnbox(viewModelEmptyCount != null ? viewModelEmptyCount.getValue() : null);
                numVisible = emptyCountUnboxed != 0;
                emptyIconVisible = emptyCountUnboxed == 0;
            }
        }
        // Applied under the same 0xc4 mask that computed the values, so the false defaults never
        // reach the views.
        if ((dirtyFlags & 0xc4L) != 0) {
            PosHelper.setVisibilityBinding(this.emptyIcon, emptyIconVisible);
            PosHelper.setVisibilityBinding(this.num, numVisible);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            this.increaseButton.setEnabled(increaseEnabled);
            TextViewBindingAdapter.setText(this.countText, pageText);
        }
        // The listeners and the null item animator, which turns off list change animations, are
        // set only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.increaseButton.setOnClickListener(mCallback2);
            this.decreaseButton.setOnClickListener(mCallback1);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.decreaseButton.setEnabled(decreaseEnabled);
        }
        // tvB shows getInStorageQuantity, mboundView10 getOutStorageQuantity and mboundView11
        // getInOutStorageQuantity, each passed through formatNumber.
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, itemOutStorageQuantityText);
            TextViewBindingAdapter.setText(this.mboundView11, itemInOutStorageQuantityText);
            TextViewBindingAdapter.setText(this.tv, tvItemMaterialNameDivideItemMaterialUnit);
            TextViewBindingAdapter.setText(this.tvB, itemInStorageQuantityText);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.tvA, periodText);
        }
        // With no view model a null adapter is set on the list.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.recyclerView.setAdapter(recyclerAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from increaseButton and passes 1 to PosHelper.incrementCounter; source 1
        // comes from decreaseButton and passes -1. Nothing happens while no view model is set.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel viewModel = mViewModel;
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
                com.dramelio.recopos.mvvm.viewmodel.MaterialStatisticsInStorageDetailViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.pageIndex
        flag 1 (0x2L): viewModel.pageSize
        flag 2 (0x4L): viewModel.emptyCount
        flag 3 (0x8L): item
        flag 4 (0x10L): startTime
        flag 5 (0x20L): endTime
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
