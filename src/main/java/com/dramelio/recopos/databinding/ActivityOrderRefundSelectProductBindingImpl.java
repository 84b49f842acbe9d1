/*
 * Binds the refund product-selection screen to an OrderRefundSelectProductViewModel by putting the
 * view model's adapter on the product list and driving an included table-row binding. Setters and
 * change callbacks only raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only what they cover. The included
 * binding is held as a child, and invalidation, pending checks, lifecycle owner and execution are
 * passed on to it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityOrderRefundSelectProductBindingImpl extends ActivityOrderRefundSelectProductBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots match the nine entries mapBindings fills. setIncludes says the layout at
        // slot 1 includes item_shop_table_refund, whose binding lands in slot 3 and is cast to
        // ItemShopTableRefundBinding below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_shop_table_refund"},
            new int[] {3},
            new int[] {com.dramelio.recopos.R.layout.item_shop_table_refund});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.totalText, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.refundSummaryText, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityOrderRefundSelectProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundSelectProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included table binding,
        // whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.dramelio.recopos.databinding.ItemShopTableRefundBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.itemTableBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.productList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces any pending bits. 0x4 lies inside the
                // 0x6 mask, so the adapter is set again, and the included binding is invalidated
                // along with this one.
                mDirtyFlags = 0x4L;
        }
        itemTableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemTableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 97 is accepted and routed to setViewModel; any other id returns false
        // so the caller can tell this layout does not use it.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.OrderRefundSelectProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.OrderRefundSelectProductViewModel ViewModel) {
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
        itemTableBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTable(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the included binding as a whole, raises bit 0x1. Other property
     * ids return false, so no rebind is requested.
     */
    public final boolean onChangeItemTable(int fieldId) {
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
            // Reading and clearing the flags inside the lock means bits raised while this pass
            // runs stay set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.viewmodel.OrderRefundSelectProductViewModel viewModel = mViewModel;
        com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter viewModelAdapter = null;

        // Mask 0x6 is the view-model bit plus invalidate-all. Bit 0x1 from the included binding
        // lies outside it, so that change only reaches executeBindingsOn below. With no view model
        // the adapter stays null and the list gets setAdapter(null).
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.productList.setAdapter(viewModelAdapter);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(itemTableBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
