/*
 * Binds the record screen to a MaterialInStorageRecordViewModel and observes three LiveData
 * values: total pages in slot 0, current page in slot 1 and the items on the page in slot 2. A
 * change to any of them, a new view model or invalidateAll sets one bit in mDirtyFlags and
 * schedules executeBindings. That pass recomputes only what the set bits feed: the "page/total"
 * text, the icons' enabled state, the visibility flags and the list adapter. Clicks on
 * increaseIcon and closeIcon come back through onItemClick and step the view model's counter by
 * one, up or down.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageRecordViewModel;

import app.bean.util.PosHelper;
import app.binding.service.ItemClickListener;

public class ActivityMaterialInStorageRecordBindingImpl extends ActivityMaterialInStorageRecordBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Unbound views are mapped to slots 7 to 10 of the 11-entry bindings array; the bound views
     * use slots 0 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_line, 7);
        sViewsWithIds.put(R.id.layoutTitle, 8);
        sViewsWithIds.put(R.id.ll_record_date, 9);
        sViewsWithIds.put(R.id.ll_purchase_department, 10);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;

    public ActivityMaterialInStorageRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Local field count 3 matches the three LiveData slots registered in executeBindings.
     */
    private ActivityMaterialInStorageRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (AppCompatButton) bindings[9]
            , (AppCompatButton) bindings[10]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.decreaseIcon.setTag(null);
        this.increaseIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ItemClickListener(this, 2);
        mCallback5 = new ItemClickListener(this, 1);
        // Called after both listeners exist, because the first full pass attaches them to the
        // icons.
        invalidateAll();
    }

    /**
     * Bits are 0x1 page count, 0x2 page index, 0x4 record count, 0x8 view model and 0x10 full
     * rebind; 0x10 alone passes every mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Id 96 is the view model; any other id returns false.
        if (96 == variableId) {
            setViewModel((MaterialInStorageRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass register all three LiveData slots against the new model and
     * reread its adapter.
     */
    @Override
    public void setViewModel(@Nullable MaterialInStorageRecordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Each slot maps to its own bit, so a change to one value, such as the page count, does not
     * reset the adapter or unrelated views.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageCount(fieldId);
            case 1 :
                return onChangeViewModelPageIndex(fieldId);
            case 2 :
                return onChangeViewModelRecordCount(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is treated as a change of the LiveData value; this handler and the next two
     * differ only in the bit they set: 0x1, 0x2 or 0x4.
     */
    public final boolean onChangeViewModelPageCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPageIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecordCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock first, so changes that arrive during the pass
     * are kept for the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialInStorageRecordViewModel viewModel = mViewModel;
        String viewModelPageIndexGetValueInt2PageCountGetValue;
        boolean viewModelPageIndexGreaterThanOne;
        boolean viewModelPageIndexLessThanPageCount;
        boolean viewModelRecordCountIsZero;
        boolean viewModelRecordCountNotZero;
        MaterialInStorageRecordAdapter viewModelAdapter;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x1b covers page count, page index, the model and a full rebind. Both LiveData
            // are registered before their values are read, and passing null when there is no model
            // drops the earlier registration. For example, index 2 of 5 gives "2/5" and enables
            // both increaseIcon (2 < 5) and closeIcon (2 > 1); index 5 of 5 disables increaseIcon,
            // and index 1 disables closeIcon.
            if ((dirtyFlags & 0x1bL) != 0) {
                LiveData<Integer> viewModelPageCount = null;
                LiveData<Integer> viewModelPageIndex = null;
                if (viewModel != null) {
                    // read vm.pageCount
                    viewModelPageCount = viewModel.totalPage;
                    // read vm.pageIndex
                    viewModelPageIndex = viewModel.currentPage;
                }
                updateLiveDataRegistration(0, viewModelPageCount);
                updateLiveDataRegistration(1, viewModelPageIndex);

                Integer viewModelPageCountGetValue = null;
                if (viewModelPageCount != null) {
                    viewModelPageCountGetValue = viewModelPageCount.getValue();
                }
                Integer viewModelPageIndexGetValue = null;
                if (viewModelPageIndex != null) {
                    viewModelPageIndexGetValue = viewModelPageIndex.getValue();
                }

                int viewModelPageCountGetValueInt = ViewDataBinding.safeUnbox(viewModelPageCountGetValue);
                // The boxed values are formatted, so a missing value prints as "null", as in
                // "null/5", while the comparisons use safeUnbox, where null counts as 0.
                viewModelPageIndexGetValueInt2PageCountGetValue = String.format("%d/%d", viewModelPageIndexGetValue, viewModelPageCountGetValue);
                int viewModelPageIndexGetValueInt = ViewDataBinding.safeUnbox(viewModelPageIndexGetValue);
                // closeIcon's flag is computed only when mask 0x1a (index, model, full rebind)
                // matches; when only the page count changed it stays false but is not applied
                // either, because the closeIcon update uses the same mask.
                viewModelPageIndexGreaterThanOne = (dirtyFlags & 0x1aL) != 0 && viewModelPageIndexGetValueInt > 1;
                viewModelPageIndexLessThanPageCount = viewModelPageIndexGetValueInt < viewModelPageCountGetValueInt;
            } else {
                viewModelPageIndexGetValueInt2PageCountGetValue = null;
                viewModelPageIndexLessThanPageCount = false;
                viewModelPageIndexGreaterThanOne = false;
            }

            // Mask 0x1c covers the record count, the model and a full rebind, and a null model or
            // value counts as 0. A count of 0 passes true for decreaseIcon's visibility and false
            // for mboundView3; any other count does the reverse.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Integer> viewModelRecordCount = null;
                if (viewModel != null) {
                    // read vm.recordCount
                    viewModelRecordCount = viewModel.pageItemCount;
                }
                updateLiveDataRegistration(2, viewModelRecordCount);

                int viewModelRecordCountGetValueInt = ViewDataBinding.safeUnbox(viewModelRecordCount != null ? viewModelRecordCount.getValue() : null);
                viewModelRecordCountIsZero = viewModelRecordCountGetValueInt == 0;
                viewModelRecordCountNotZero = viewModelRecordCountGetValueInt != 0;
            } else {
                viewModelRecordCountIsZero = false;
                viewModelRecordCountNotZero = false;
            }

            // read vm.adapter
            viewModelAdapter = (dirtyFlags & 0x18L) != 0 && viewModel != null ? viewModel.adapter : null;
        } else {
            // Nothing is applied from these defaults, because every view update below is guarded
            // by a mask within 0x1f, which is clear here.
            viewModelAdapter = null;
            viewModelPageIndexGetValueInt2PageCountGetValue = null;
            viewModelRecordCountIsZero = false;
            viewModelRecordCountNotZero = false;
            viewModelPageIndexLessThanPageCount = false;
            viewModelPageIndexGreaterThanOne = false;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            PosHelper.setVisibilityBinding(this.decreaseIcon, viewModelRecordCountIsZero);
            PosHelper.setVisibilityBinding(this.mboundView3, viewModelRecordCountNotZero);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.increaseIcon.setEnabled(viewModelPageIndexLessThanPageCount);
            TextViewBindingAdapter.setText(this.countView, viewModelPageIndexGetValueInt2PageCountGetValue);
        }
        // Listeners and the null item animator are set only on a full rebind (0x10); without the
        // animator, adapter changes are shown without RecyclerView's default animations.
        if ((dirtyFlags & 0x10L) != 0) {
            this.increaseIcon.setOnClickListener(mCallback6);
            this.closeIcon.setOnClickListener(mCallback5);
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.closeIcon.setEnabled(viewModelPageIndexGreaterThanOne);
        }
        // The adapter is swapped only for a new model or a full rebind, so page changes that touch
        // only LiveData keep the current adapter.
        if ((dirtyFlags & 0x18L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int id, View view) {
        // Id 2 comes from mCallback6 on increaseIcon and adds 1 through
        // PosHelper.incrementCounter; id 1 comes from mCallback5 on closeIcon and adds -1. Without
        // a view model, or for any other id, a click does nothing.
        MaterialInStorageRecordViewModel viewModel = mViewModel;
        switch (id) {
            case 2: {
                if (viewModel != null) {
                    PosHelper.incrementCounter(viewModel, 1);
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    PosHelper.incrementCounter(viewModel, -1);
                }
                break;
            }
        }
    }
}
