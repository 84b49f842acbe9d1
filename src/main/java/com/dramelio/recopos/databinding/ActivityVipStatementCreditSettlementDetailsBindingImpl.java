/*
 * Binds a screen whose root ConstraintLayout holds two LinearLayouts, each filled with seven
 * included item layouts, plus a toolbar, two RecyclerViews and a button found by id. It has no
 * expressions of its own. Its work is to pass lifecycle, invalidation and execution on to the
 * fourteen included bindings and to track their changes in one bit mask. invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the mask and runs each child, and
 * hasPendingBindings reports whether this binding or any child still has work.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipStatementCreditSettlementDetailsBindingImpl extends ActivityVipStatementCreditSettlementDetailsBinding  {

    /**
     * Describes which layouts are included into which parent view and at which slot of the
     * bindings array; mapBindings reads it while walking the inflated tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // 21 is the total slot count: root 0, containers 1 and 2, included layouts 3 to 16, and
        // views found by id 17 to 20. It must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The three arrays run in parallel, so the n-th name, slot and layout resource belong
        // together; the seven layouts included in container slot 1 take slots 3 through 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // Container slot 2 takes slots 10 through 16. Slot 15 is the only one using the
        // operate-result layout, which is why the constructor casts that slot to
        // LayoutOperateResultItemBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_operate_result_item", "layout_vip_statement_details_item"},
            new int[] {10, 11, 12, 13, 14, 15, 16},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_operate_result_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // Views that have an id but no binding expression are located through this id-to-slot map,
        // filling slots 17 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.toolbar, 17);
        sViewsWithIds.put(com.dramelio.recopos.R.id.order_list, 18);
        sViewsWithIds.put(com.dramelio.recopos.R.id.statement_list, 19);
        sViewsWithIds.put(com.dramelio.recopos.R.id.chart_btn, 20);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public ActivityVipStatementCreditSettlementDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 21 entries, in which
        // each view or included binding sits at the slot given by sIncludes, sViewsWithIds or its
        // tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts pick array slots by index, and their order must match the superclass constructor's
     * parameter order; swapping two slots would hand one included binding to the wrong field. The
     * 14 passed to super is the local field count, matching the fourteen ids handled in
     * onFieldChange.
     */
    private ActivityVipStatementCreditSettlementDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[20]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[13]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[3]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[4]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[8]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[14]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[5]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[12]
            , (com.dramelio.recopos.databinding.LayoutOperateResultItemBinding) bindings[15]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[10]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[11]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[9]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[6]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[7]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[17]
            );
        // Registers each included binding as contained by this one, so its bindings run as part of
        // this binding's pass.
        setContainedBinding(this.detailItem0);
        setContainedBinding(this.detailItem1);
        setContainedBinding(this.detailItem2);
        setContainedBinding(this.detailItem3);
        setContainedBinding(this.detailItem4);
        setContainedBinding(this.detailItem5);
        setContainedBinding(this.detailItem6);
        setContainedBinding(this.operateResultItem);
        setContainedBinding(this.detailItem7);
        setContainedBinding(this.detailItem8);
        setContainedBinding(this.detailItem9);
        setContainedBinding(this.detailItem10);
        setContainedBinding(this.detailItem11);
        setContainedBinding(this.detailItem12);
        // Once each view is held in a field, the layout tag that mapBindings used to find it is no
        // longer needed, so it is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the initial dirty bit and schedules the first pass that populates every included
        // layout.
        invalidateAll();
    }

    /**
     * 0x4000 is bit 14, one past the bits 0x1 to 0x2000 set by the fourteen change handlers, so it
     * never collides with a child bit. The assignment replaces the mask rather than OR-ing into
     * it; every child is invalidated below anyway. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        detailItem1.invalidateAll();
        detailItem2.invalidateAll();
        detailItem5.invalidateAll();
        detailItem10.invalidateAll();
        detailItem11.invalidateAll();
        detailItem3.invalidateAll();
        detailItem9.invalidateAll();
        detailItem7.invalidateAll();
        detailItem8.invalidateAll();
        detailItem6.invalidateAll();
        detailItem0.invalidateAll();
        detailItem4.invalidateAll();
        operateResultItem.invalidateAll();
        detailItem12.invalidateAll();
        requestRebind();
    }
    
    /**
     * Checks this binding's own mask first, then each child in turn, and returns on the first hit.
     * The result is true if any child reports pending bindings, even when the mask is zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailItem1.hasPendingBindings()) {
            return true;
        }
        if (detailItem2.hasPendingBindings()) {
            return true;
        }
        if (detailItem5.hasPendingBindings()) {
            return true;
        }
        if (detailItem10.hasPendingBindings()) {
            return true;
        }
        if (detailItem11.hasPendingBindings()) {
            return true;
        }
        if (detailItem3.hasPendingBindings()) {
            return true;
        }
        if (detailItem9.hasPendingBindings()) {
            return true;
        }
        if (detailItem7.hasPendingBindings()) {
            return true;
        }
        if (detailItem8.hasPendingBindings()) {
            return true;
        }
        if (detailItem6.hasPendingBindings()) {
            return true;
        }
        if (detailItem0.hasPendingBindings()) {
            return true;
        }
        if (detailItem4.hasPendingBindings()) {
            return true;
        }
        if (operateResultItem.hasPendingBindings()) {
            return true;
        }
        if (detailItem12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Sets the owner here, then passes the same owner to every included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailItem1.setLifecycleOwner(lifecycleOwner);
        detailItem2.setLifecycleOwner(lifecycleOwner);
        detailItem5.setLifecycleOwner(lifecycleOwner);
        detailItem10.setLifecycleOwner(lifecycleOwner);
        detailItem11.setLifecycleOwner(lifecycleOwner);
        detailItem3.setLifecycleOwner(lifecycleOwner);
        detailItem9.setLifecycleOwner(lifecycleOwner);
        detailItem7.setLifecycleOwner(lifecycleOwner);
        detailItem8.setLifecycleOwner(lifecycleOwner);
        detailItem6.setLifecycleOwner(lifecycleOwner);
        detailItem0.setLifecycleOwner(lifecycleOwner);
        detailItem4.setLifecycleOwner(lifecycleOwner);
        operateResultItem.setLifecycleOwner(lifecycleOwner);
        detailItem12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id. Ids 0 to 5 and 7 to 13 go to a details-item handler and id 6
     * goes to the operate-result handler. Each handler sets bit 1 << id: for example, id 6 sets
     * 0x40 and id 13 sets 0x2000. Any id outside 0 to 13 returns false. Only fieldId is passed on,
     * so the cast binding is not used.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem0Changed(fieldId);
            }
            case 1 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem1Changed(fieldId);
            }
            case 2 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem2Changed(fieldId);
            }
            case 3 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem3Changed(fieldId);
            }
            case 4 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem4Changed(fieldId);
            }
            case 5 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem5Changed(fieldId);
            }
            case 6 : {
                com.dramelio.recopos.databinding.LayoutOperateResultItemBinding binding = (com.dramelio.recopos.databinding.LayoutOperateResultItemBinding) object;
                return onOperateResultChanged(fieldId);
            }
            case 7 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem7Changed(fieldId);
            }
            case 8 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem8Changed(fieldId);
            }
            case 9 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem9Changed(fieldId);
            }
            case 10 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem10Changed(fieldId);
            }
            case 11 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem11Changed(fieldId);
            }
            case 12 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem12Changed(fieldId);
            }
            case 13 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding binding = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return onItem13Changed(fieldId);
            }
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    public final boolean onItem0Changed(int fieldId) {
        // Any other field id returns false and leaves the mask unchanged.
        if (fieldId == 0) {
            // Taken on the same lock as every other write to mDirtyFlags, so concurrent OR updates
            // are not lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 sits between the details-item bits 0x20 and 0x80, so the mask keeps one bit per
     * local id in id order.
     */
    public final boolean onOperateResultChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem9Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem10Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem11Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onItem12Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets the highest per-child bit, 0x2000; the next bit, 0x4000, is used only by invalidateAll.
     */
    public final boolean onItem13Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Clears the mask before running the children. A change that arrives during the pass sets its
     * bit again and stays pending, rather than being wiped afterward. The children are then
     * executed one after another via executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailItem1);
        executeBindingsOn(detailItem2);
        executeBindingsOn(detailItem5);
        executeBindingsOn(detailItem10);
        executeBindingsOn(detailItem11);
        executeBindingsOn(detailItem3);
        executeBindingsOn(detailItem9);
        executeBindingsOn(detailItem7);
        executeBindingsOn(detailItem8);
        executeBindingsOn(detailItem6);
        executeBindingsOn(detailItem0);
        executeBindingsOn(detailItem4);
        executeBindingsOn(operateResultItem);
        executeBindingsOn(detailItem12);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
