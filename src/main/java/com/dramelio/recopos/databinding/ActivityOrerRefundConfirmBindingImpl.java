/*
 * Binds the refund confirmation screen to an OrderRefundConfirmViewModel. The view model's
 * formattedPrice LiveData drives the amount text, and its order and product adapters go onto the
 * two recycler views. Changes only mark bits in mDirtyFlags, and executeBindings applies just the
 * parts those bits cover. An included product-item layout is held as a child binding and receives
 * invalidation, lifecycle owner and execution from this one.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.bean.util.PosHelper;

public class ActivityOrerRefundConfirmBindingImpl extends ActivityOrerRefundConfirmBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the layout includes item_order_refund_confirm_product. Its binding goes to
        // slot 5 and becomes mboundView2, while slots 6 to 8 are views taken by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_order_refund_confirm_product"},
            new int[] {5},
            new int[] {com.dramelio.recopos.R.layout.item_order_refund_confirm_product});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.titleTextView, 7);
        sViewsWithIds.put(R.id.totalText, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @Nullable
    public final com.dramelio.recopos.databinding.ItemOrderRefundConfirmProductBinding mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOrerRefundConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrerRefundConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes orderRecycler and slot 2 productRecycler. The single local field is the
        // formattedPrice LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dramelio.recopos.databinding.ItemOrderRefundConfirmProductBinding) bindings[5];
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderRecycler.setTag(null);
        this.productRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated together with this one, so a full rebind also
        // redraws its views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.OrderRefundConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.OrderRefundConfirmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its LiveData with the same
        // lifecycle as this screen.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundAmount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefundAmount(int fieldId) {
        // fieldId 0 means the observed LiveData's value changed; other ids return false and
        // request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRefundAmountGetValue = null;
        com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderAdapter viewModelOrderAdapter = null;
        com.dramelio.recopos.mvvm.view.adapter.OrderRefundConfirmProductAdapter viewModelProductAdapter = null;
        com.dramelio.recopos.mvvm.viewmodel.OrderRefundConfirmViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRefundAmount = null;

        // Mask 0x7 covers the LiveData, view-model and invalidate-all bits. Registration of slot 0
        // is redone on each such pass, so swapping view models moves the observer to the new
        // formattedPrice.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.refundAmount
                    viewModelRefundAmount = viewModel.formattedPrice;
                }
                updateLiveDataRegistration(0, viewModelRefundAmount);


                if (viewModelRefundAmount != null) {
                    // read viewModel.refundAmount.getValue()
                    viewModelRefundAmountGetValue = viewModelRefundAmount.getValue();
                }
        }
        // The adapters are read only for the view-model and invalidate-all bits; a change in the
        // amount alone leaves both recyclers untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.productAdapter
                    viewModelProductAdapter = viewModel.productAdapter;
                    // read viewModel.orderAdapter
                    viewModelOrderAdapter = viewModel.orderAdapter;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or an unset LiveData passes null to setCurrencyText here.
            PosHelper.setCurrencyText(this.mboundView3, viewModelRefundAmountGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.orderRecycler.setAdapter(viewModelOrderAdapter);
            this.productRecycler.setAdapter(viewModelProductAdapter);
        }
        // Only the invalidate-all bit reaches this block, so nested scrolling is switched off on
        // full rebinds and not on partial ones. getBuildSdkInt limits it to API 21 or higher.
        if ((dirtyFlags & 0x4L) != 0 && getBuildSdkInt() >= 21) {

                orderRecycler.setNestedScrollingEnabled(false);
                productRecycler.setNestedScrollingEnabled(false);
        }
        // Runs the included binding's pending work at the end of every pass.
        executeBindingsOn(mboundView2);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.refundAmount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
