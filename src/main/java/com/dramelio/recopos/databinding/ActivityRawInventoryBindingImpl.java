/*
 * Drives the raw inventory screen from a RawInventoryViewModel. It puts the prepare and material
 * adapters into two RecyclerViews and shows or hides a text view depending on the prepare
 * adapter's itemCount LiveData. Three dirty bits track changes: 0x1 for the item count, 0x2 for
 * the view model and 0x4 for a full invalidate. setViewModel and onFieldChange raise these bits.
 * executeBindings snapshots and clears them, moves the observer onto the current itemCount and
 * writes only the views the bits select. The item-count observer is the only way a change inside
 * the view model reaches the views without another setViewModel call.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ActivityRawInventoryBindingImpl extends ActivityRawInventoryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 are found by id. Slots 0 to 3 are the root, the two lists and the count
        // text, whose tags the constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.middleLayout, 6);
        sViewsWithIds.put(R.id.button4, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityRawInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRawInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observed field, local field 0, which is used for
        // itemCount. The views follow the parent's parameter order, not slot order: button comes
        // from slot 7 and topLayout from contentLayout's slot 4.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.prepareList.setTag(null);
        this.materialList.setTag(null);
        setRootTag(root);
        // Flag 0x4 runs every branch once. That includes removing the item animators, which
        // happens only under this flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both adapters and re-register the itemCount
            // observer from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast value is not used; only fieldId decides the result.
                androidx.lifecycle.MutableLiveData<java.lang.Integer> itemCount = (androidx.lifecycle.MutableLiveData<java.lang.Integer>) object;
                return onChangeViewModelPrepareAdapterItemCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPrepareAdapterItemCount(int fieldId) {
        // Only a change to the whole value (BR._all) sets 0x1. Returning true tells the base class
        // that a rebind is needed.
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel viewModel = mViewModel;
        // viewModel.materialAdapter
        com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter viewModelMaterialAdapter = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.prepareAdapter
        com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter viewModelPrepareAdapter = null;
        // viewModel.prepareAdapter.itemCount
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPrepareAdapterItemCount = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAdapter.itemCount.getValue())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareAdapterItemCountValue = 0;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAdapter.itemCount.getValue()) == 0
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareAdapterItemCountValue0 = false;
        // viewModel.prepareAdapter.itemCount.getValue()
        java.lang.Integer viewModelPrepareAdapterItemCountValue = null;

        // With mask 0x7, any of the three bits re-reads the chain
        // viewModel.prepareAdapter.itemCount, because a new view model can bring a different
        // LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.prepareAdapter
                viewModelPrepareAdapter = viewModel.prepareAdapter;
            }


            if (viewModelPrepareAdapter != null) {


                    // read viewModel.prepareAdapter.itemCount
                    viewModelPrepareAdapterItemCount = viewModelPrepareAdapter.itemCount;
            }


            // Moves the local field 0 observer to the current LiveData. When the view model or
            // adapter is missing, null is passed and any earlier observation is dropped.
            updateLiveDataRegistration(0, viewModelPrepareAdapterItemCount);


            if (viewModelPrepareAdapterItemCount != null) {
                    // read viewModel.prepareAdapter.itemCount.getValue()
                    viewModelPrepareAdapterItemCountValue = viewModelPrepareAdapterItemCount.getValue();
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAdapter.itemCount.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareAdapterItemCountValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPrepareAdapterItemCountValue);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prepareAdapter.itemCount.getValue()) == 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareAdapterItemCountValue0 = (androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareAdapterItemCountValue) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null value into 0, so an unset count counts as empty. A null or 0
            // count passes true; a count of 5 passes false.
            PosHelper.setVisibilityBinding(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelPrepareAdapterItemCountValue0);
        }
        // The material adapter is read only on 0x2 or 0x4. An item-count change alone (0x1) leaves
        // both adapters untouched.
        if ((dirtyFlags & 0x6L) != 0 && viewModelJavaLangObjectNull) {

                // read viewModel.materialAdapter
                viewModelMaterialAdapter = viewModel.materialAdapter;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reuses the prepare adapter read in the 0x7 block above. That block always runs when
            // a 0x6 bit is set, since 0x6 is contained in 0x7.
            this.prepareList.setAdapter(viewModelPrepareAdapter);
            this.materialList.setAdapter(viewModelMaterialAdapter);
        }
        // Only on a full invalidate are item animations turned off on both lists.
        if ((dirtyFlags & 0x4L) != 0) {

            this.prepareList.setItemAnimator(null);
            this.materialList.setItemAnimator(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prepareAdapter.itemCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
