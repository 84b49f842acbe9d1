/*
 * Binds the raw inventory margin screen to a RawInventoryMarginViewModel. The margin adapter goes
 * into the RecyclerView, and the name of the material held in the view model's materialData
 * LiveData goes into a text view. Bits in mDirtyFlags mark what changed: 0x1 for the observed
 * LiveData, 0x2 for the view model and 0x4 for a full invalidate. executeBindings consumes these
 * bits under the lock. The LiveData observer it registers feeds onFieldChange, which raises 0x1 so
 * the name is re-read on the next pass.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRawInventoryMarginBindingImpl extends ActivityRawInventoryMarginBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0, 1 and 2 are the root, the name text and the list,
        // whose tags the constructor resets.
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.keypad, 4);
        sViewsWithIds.put(R.id.cardView5, 5);
        sViewsWithIds.put(R.id.frameLayout2, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivityRawInventoryMarginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityRawInventoryMarginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for materialData. Slot 6 fills the FrameLayout parameter and slot
        // 5 the CardView.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        // Flag 0x4 makes the first pass set the text and adapter and remove the list's item
        // animator.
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
        // Only variable id 96 is accepted; any other id returns false.
        if (96 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.RawInventoryMarginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.RawInventoryMarginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
                androidx.lifecycle.MutableLiveData<com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter.MaterialRawInventroyPrepare> prepare = (androidx.lifecycle.MutableLiveData<com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>) object;
                return onChangeViewModelPrepare(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPrepare(int fieldId) {
        // Only a change to the whole value (BR._all) sets 0x1, and returning true requests a
        // rebind.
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
        // viewModel.marginAdapter
        com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter viewModelMarginAdapter = null;
        // viewModel.prepare.getValue()
        com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter.MaterialRawInventroyPrepare viewModelPrepareValue = null;
        // viewModel
        com.dramelio.recopos.mvvm.viewmodel.RawInventoryMarginViewModel viewModel = mViewModel;
        // viewModel.prepare
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter.MaterialRawInventroyPrepare> viewModelPrepare = null;
        // viewModel.prepare.getValue().getMaterial()
        com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter.MaterialRawInventoryMaterial viewModelPrepareMaterial = null;
        // viewModel.prepare.getValue().getMaterial().getName()
        java.lang.String viewModelPrepareMaterialName = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.prepare
                viewModelPrepare = viewModel.materialData;
            }


            // Moves the local field 0 observer to this LiveData. null, when there is no view
            // model, drops any earlier observation.
            updateLiveDataRegistration(0, viewModelPrepare);


            if (viewModelPrepare != null) {
                    // read viewModel.prepare.getValue()
                    viewModelPrepareValue = viewModelPrepare.getValue();
            }


            if (viewModelPrepareValue != null) {
                    // read viewModel.prepare.getValue().getMaterial()
                    viewModelPrepareMaterial = viewModelPrepareValue.getMaterial();
            }


            // Each link, value to material to name, is null-checked. A null at any step leaves the
            // name null, and that null is what reaches setText.
            if (viewModelPrepareMaterial != null) {
                    // read viewModel.prepare.getValue().getMaterial().getName()
                    viewModelPrepareMaterialName = viewModelPrepareMaterial.getName();
            }
        }
        // marginAdapter is read only on 0x2 or 0x4, so a materialData change alone updates the
        // text but not the list.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                // read viewModel.marginAdapter
                viewModelMarginAdapter = viewModel.marginAdapter;
        }
        // Example: after only a LiveData change, dirtyFlags is 0x1. 0x1 & 0x7 is nonzero, so the
        // text is set; 0x1 & 0x6 is 0, so the adapter stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPrepareMaterialName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemList.setAdapter(viewModelMarginAdapter);
        }
        // Only on a full invalidate is the list's item animation turned off.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemList.setItemAnimator(null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prepare
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
