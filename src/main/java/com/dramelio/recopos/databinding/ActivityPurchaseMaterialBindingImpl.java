/*
 * Binds a PurchaseMaterialViewModel to a layout. It gives two RecyclerViews the view model's
 * adapters, observes countLiveData to drive one label and the submit button's enabled state, and
 * attaches a click listener. Dirty bits record what changed: 0x1 for a count update, 0x2 for a new
 * view model and 0x4 for invalidateAll, and executeBindings redoes only the work those bits touch.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.MaterialPurchasePrepareAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.PurchaseMaterialViewModel;

import app.binding.service.ItemClickListener;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.mvvm.tasks.PurchaseMaterialCallback;

public class ActivityPurchaseMaterialBindingImpl extends ActivityPurchaseMaterialBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 6);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;
    /**
     * A single listener instance, built once in the constructor and attached to mboundView5 in
     * executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityPurchaseMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPurchaseMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the countLiveData registration.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        this.prepareList.setTag(null);
        this.materialList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.submitBtn.setTag(null);
        setRootTag(root);
        // Passing this binding lets the listener call back into onItemClick; the id 1 it carries
        // is ignored there.
        mCallback2 = new ItemClickListener(this, 1);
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
        // Only variable id 96 is accepted, matching the id setViewModel notifies; any other id
        // changes nothing and returns false.
        if (96 == variableId) {
            setViewModel((PurchaseMaterialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PurchaseMaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the adapters and re-register the countLiveData
            // of the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MutableLiveData quantityLiveData = (MutableLiveData) object;
                return onChangeViewModelQuantityLiveData(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelQuantityLiveData(int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind with bit 0x1 set.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelQuantityIsZero = false;
        boolean viewModelQuantityIsNonZero = false;
        MaterialPurchasePrepareAdapter viewModelPrepareAdapter = null;
        Integer viewModelQuantityInt = null;
        LiveData<Integer> viewModelQuantityLiveData = null;
        ListAdapter viewModelPurchaseAdapter = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PurchaseMaterialViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so the LiveData is re-read after a count change, a new view
        // model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countLiveData
                    viewModelQuantityLiveData = viewModel.countLiveData;
                }
                // Moves the observer in slot 0 to the current LiveData, or drops it when there is
                // no view model.
                updateLiveDataRegistration(0, viewModelQuantityLiveData);

                if (viewModelQuantityLiveData != null) {
                    // read viewModel.countLiveData.getValue()
                    viewModelQuantityInt = viewModelQuantityLiveData.getValue();
                }

                // safeUnbox turns a null value into 0. For example, no value yet gives a quantity
                // of 0, so the zero flag is true and the submit button is disabled, while a count
                // of 3 enables it.
                int viewModelQuantity = ViewDataBinding.safeUnbox(viewModelQuantityInt);
                viewModelQuantityIsZero = viewModelQuantity == 0;
                viewModelQuantityIsNonZero = viewModelQuantity != 0;

            // Adapters are fetched only for a new view model or invalidateAll, so a count update
            // alone (0x1) does not reset them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prepareAdapter
                        viewModelPrepareAdapter = viewModel.prepareAdapter;
                        // read viewModel.materialAdapter
                        viewModelPurchaseAdapter = viewModel.materialAdapter;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.prepareList.setAdapter(viewModelPrepareAdapter);
            this.materialList.setAdapter(viewModelPurchaseAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            PosHelper.setVisibilityBinding(this.mboundView3, viewModelQuantityIsZero);
            this.submitBtn.setEnabled(viewModelQuantityIsNonZero);
        }
        // Attached only on the first pass and after invalidateAll; the listener needs no view
        // model, since onItemClick reads mViewModel itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int viewId, View rootView) {
        // Read at click time, so a view model set after the listener was attached is still used; a
        // null view model makes the click do nothing.
        PurchaseMaterialViewModel viewModel = mViewModel;
        // submit only when there are materials and the hardware list is not empty
        if (viewModel != null && !viewModel.purchaseDetails.isEmpty() && SessionState.hardwareList.size() > 0) {
            ExtUtilKt.findHardWare2Print(new PurchaseMaterialCallback(viewModel));
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
