/*
 * Binds layout activity_vip_recharge, which has four included info sections and no variables of
 * its own. The static tables tell mapBindings where each view lands in a 12-slot array: the
 * includes fill slots 2 to 5, and the views found by id fill slot 1 and slots 6 to 11. After
 * construction, invalidation, pending checks, lifecycle owner changes and binding passes are all
 * passed on to the four included bindings, so the whole layout behaves as one unit.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.LayoutVipRechargeInfoBinding;

public class ActivityVipRechargeBindingImpl extends ActivityVipRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 says the four includes sit under the root view in slot 0, and each
        // layout_vip_recharge_info include becomes a binding stored in slots 2, 3, 4 and 5, in
        // that order.
        sIncludes.setIncludes(0,
                new String[] {"layout_vip_recharge_info", "layout_vip_recharge_info", "layout_vip_recharge_info", "layout_vip_recharge_info"},
                new int[] {2, 3, 4, 5},
                new int[] {R.layout.layout_vip_recharge_info, R.layout.layout_vip_recharge_info, R.layout.layout_vip_recharge_info, R.layout.layout_vip_recharge_info});
        // Maps ids to slots for the plain views; the numbers skip 2 to 5 because the includes take
        // those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.member_info_recycler_view, 6);
        sViewsWithIds.put(R.id.first_recycler_view, 7);
        sViewsWithIds.put(R.id.second_recycler_view, 8);
        sViewsWithIds.put(R.id.tv_recharge_amount, 9);
        sViewsWithIds.put(R.id.vip_recharge_agreement, 10);
        sViewsWithIds.put(R.id.tv_confirm_payment, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVipRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityVipRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LayoutVipRechargeInfoBinding) bindings[2]
                , (LayoutVipRechargeInfoBinding) bindings[3]
                , (LayoutVipRechargeInfoBinding) bindings[4]
                , (LayoutVipRechargeInfoBinding) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[9]
                , (CheckBox) bindings[10]
                , (TextView) bindings[11]);
        // Ties each included binding to this one, so that a rebind requested by any of them is
        // handled through this binding rather than on its own.
        setContainedBinding(this.firstInfo);
        setContainedBinding(this.secondInfo);
        setContainedBinding(this.thirdInfo);
        setContainedBinding(this.fourthInfo);
        // Slot 0 is the root LinearLayout; its layout tag is cleared, and setRootTag then records
        // this binding on the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, because the included bindings keep their own flags and
            // are invalidated next.
            mDirtyFlags = 0x1L;
        }
        firstInfo.invalidateAll();
        secondInfo.invalidateAll();
        thirdInfo.invalidateAll();
        fourthInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if it or any of the four includes has work; the checks run in
        // field order and stop at the first hit.
        if (firstInfo.hasPendingBindings()) {
            return true;
        }
        if (secondInfo.hasPendingBindings()) {
            return true;
        }
        if (thirdInfo.hasPendingBindings()) {
            return true;
        }
        if (fourthInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted, since this binding handles no
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner, which may be null, to each include, so all five bindings share
        // one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        firstInfo.setLifecycleOwner(lifecycleOwner);
        secondInfo.setLifecycleOwner(lifecycleOwner);
        thirdInfo.setLifecycleOwner(lifecycleOwner);
        fourthInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears its own flags, then runs each included binding's pending pass in turn,
            // because this binding has nothing of its own to set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstInfo);
        executeBindingsOn(secondInfo);
        executeBindingsOn(thirdInfo);
        executeBindingsOn(fourthInfo);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
