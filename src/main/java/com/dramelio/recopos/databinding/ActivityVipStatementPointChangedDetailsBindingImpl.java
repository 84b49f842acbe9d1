/*
 * Binds the point changed details screen: it locates a root ConstraintLayout, two LinearLayout
 * containers, a toolbar, a submit button and fourteen included item bindings in one 19-slot array,
 * then hands them to its superclass. It declares no variables of its own, and its work is to keep
 * the included bindings in step with it. A long dirty mask, read and written under this object's
 * lock, records what needs rebinding. Bits 0x1 to 0x2000 mark a change in local fields 0 to 13,
 * and 0x4000 marks a full invalidation. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each act on the fourteen included bindings, and executeBindings clears the mask
 * before running them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ActivityVipStatementPointChangedDetailsBindingImpl extends ActivityVipStatementPointChangedDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 19 covers slot 0 for the root, slots 1 and 2 for the two containers, slots 3 to
        // 16 for included items, and slots 17 and 18 for the views found by id. It must match the
        // count that the public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1 hosts eleven includes, all of the same details item layout, placed in
        // slots 3 through 13 in the order listed. The three arrays must stay the same length and
        // line up index by index.
        sIncludes.setIncludes(1,
                new String[]{"layout_vip_statement_details_item", "layout_vip_statement_details_item",
                        "layout_vip_statement_details_item", "layout_vip_statement_details_item",
                        "layout_vip_statement_details_item", "layout_vip_statement_details_item",
                        "layout_vip_statement_details_item", "layout_vip_statement_details_item",
                        "layout_vip_statement_details_item", "layout_vip_statement_details_item",
                        "layout_vip_statement_details_item"},
                new int[]{3, 4, 5, 6, 7, 8,
                        9, 10, 11, 12, 13},
                new int[]{R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item,
                        R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item,
                        R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item,
                        R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item,
                        R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item,
                        R.layout.layout_vip_statement_details_item});
        // The view in slot 2 hosts three includes in slots 14 to 16. Slot 15 holds the only
        // operate result item, so its layout name and resource differ from its neighbours.
        sIncludes.setIncludes(2,
                new String[]{"layout_vip_statement_details_item", "layout_operate_result_item",
                        "layout_vip_statement_details_item"},
                new int[]{14, 15, 16},
                new int[]{R.layout.layout_vip_statement_details_item, R.layout.layout_operate_result_item,
                        R.layout.layout_vip_statement_details_item});
        // These views are not includes, so they are found by resource id and stored in slot 17
        // (toolbar) and slot 18 (submit button).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.submitButton, 18);
    }

    @NonNull
    public final LinearLayout detailsContainerOne;
    @NonNull
    public final LinearLayout detailsContainerTwo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true from the moment the object
     * exists. The constructor's call to invalidateAll then narrows the mask to 0x4000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the 19-slot array, which the
     * private constructor casts into typed fields.
     */
    public ActivityVipStatementPointChangedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityVipStatementPointChangedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 sets how many local fields the base class tracks, one per included binding, which
        // is why onFieldChange accepts ids 0 to 13. Each argument is cast from a fixed slot, so if
        // the layout puts a different view type in a slot, that cast throws ClassCastException.
        super(bindingComponent, root, 14
                , (android.widget.Button) bindings[18]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[13]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[3]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[4]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[14]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[5]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[12]
                , (com.dramelio.recopos.databinding.LayoutOperateResultItemBinding) bindings[15]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[10]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[11]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[6]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[16]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[9]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[7]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[8]
                , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[17]
        );
        // Marks this object as the containing binding of each of the fourteen included items.
        setContainedBinding(this.amountDetailItem);
        setContainedBinding(this.gainPointDetailItem);
        setContainedBinding(this.gainPrincipalDetailItem);
        setContainedBinding(this.gainGiveCashDetailItem);
        setContainedBinding(this.operatorDateDetailItem);
        setContainedBinding(this.pointChangeDetailItem);
        setContainedBinding(this.paymentPointResultItem);
        setContainedBinding(this.gainPrincipalSecondItem);
        setContainedBinding(this.amountSecondItem);
        setContainedBinding(this.amountThirdItem);
        setContainedBinding(this.surplusPrincipalDetailItem);
        setContainedBinding(this.extraDetailItemOne);
        setContainedBinding(this.extraDetailItemTwo);
        setContainedBinding(this.extraDetailItemThree);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on these three views only served to locate them during mapBindings, so they are
        // cleared here. setRootTag then stores this binding on the root view so it can be found
        // from that view later.
        this.rootLayout.setTag(null);
        this.detailsContainerOne = (android.widget.LinearLayout) bindings[1];
        this.detailsContainerOne.setTag(null);
        this.detailsContainerTwo = (android.widget.LinearLayout) bindings[2];
        this.detailsContainerTwo.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without this call, construction would end with no bind
        // requested from here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so any per-item bits are dropped and only the full-invalidation
            // bit 0x4000 remains, one place above the last item bit 0x2000.
            mDirtyFlags = 0x4000L;
        }
        // Each included binding is invalidated as well, so the next executeBindingsOn call on it
        // rebinds it completely.
        gainPointDetailItem.invalidateAll();
        gainPrincipalDetailItem.invalidateAll();
        operatorDateDetailItem.invalidateAll();
        amountThirdItem.invalidateAll();
        extraDetailItemTwo.invalidateAll();
        extraDetailItemThree.invalidateAll();
        extraDetailItemOne.invalidateAll();
        gainPrincipalSecondItem.invalidateAll();
        amountSecondItem.invalidateAll();
        pointChangeDetailItem.invalidateAll();
        amountDetailItem.invalidateAll();
        gainGiveCashDetailItem.invalidateAll();
        paymentPointResultItem.invalidateAll();
        surplusPrincipalDetailItem.invalidateAll();
        // requestRebind comes after every flag is set, so the pass it schedules sees the whole
        // invalidation.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this object's mask. The children are checked outside it in a fixed
        // order, and the first child with pending work ends the search with true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gainPointDetailItem.hasPendingBindings()) {
            return true;
        }
        if (gainPrincipalDetailItem.hasPendingBindings()) {
            return true;
        }
        if (operatorDateDetailItem.hasPendingBindings()) {
            return true;
        }
        if (amountThirdItem.hasPendingBindings()) {
            return true;
        }
        if (extraDetailItemTwo.hasPendingBindings()) {
            return true;
        }
        if (extraDetailItemThree.hasPendingBindings()) {
            return true;
        }
        if (extraDetailItemOne.hasPendingBindings()) {
            return true;
        }
        if (gainPrincipalSecondItem.hasPendingBindings()) {
            return true;
        }
        if (amountSecondItem.hasPendingBindings()) {
            return true;
        }
        if (pointChangeDetailItem.hasPendingBindings()) {
            return true;
        }
        if (amountDetailItem.hasPendingBindings()) {
            return true;
        }
        if (gainGiveCashDetailItem.hasPendingBindings()) {
            return true;
        }
        if (paymentPointResultItem.hasPendingBindings()) {
            return true;
        }
        if (surplusPrincipalDetailItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id, stores nothing and returns true every time, since this class
        // declares no variables to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all fourteen included bindings, so their observers follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        gainPointDetailItem.setLifecycleOwner(lifecycleOwner);
        gainPrincipalDetailItem.setLifecycleOwner(lifecycleOwner);
        operatorDateDetailItem.setLifecycleOwner(lifecycleOwner);
        amountThirdItem.setLifecycleOwner(lifecycleOwner);
        extraDetailItemTwo.setLifecycleOwner(lifecycleOwner);
        extraDetailItemThree.setLifecycleOwner(lifecycleOwner);
        extraDetailItemOne.setLifecycleOwner(lifecycleOwner);
        gainPrincipalSecondItem.setLifecycleOwner(lifecycleOwner);
        amountSecondItem.setLifecycleOwner(lifecycleOwner);
        pointChangeDetailItem.setLifecycleOwner(lifecycleOwner);
        amountDetailItem.setLifecycleOwner(lifecycleOwner);
        gainGiveCashDetailItem.setLifecycleOwner(lifecycleOwner);
        paymentPointResultItem.setLifecycleOwner(lifecycleOwner);
        surplusPrincipalDetailItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 13 fall through and return false, which tells the caller that no bit
        // was marked.
        switch (localFieldId) {
            case 0:
                return onItem0Changed(fieldId);
            case 1:
                return onItem1Changed(fieldId);
            case 2:
                return onItem2Changed(fieldId);
            case 3:
                return onItem3Changed(fieldId);
            case 4:
                return onItem4Changed(fieldId);
            case 5:
                return onItem5Changed(fieldId);
            case 6:
                return onItem6Changed(fieldId);
            case 7:
                return onItem7Changed(fieldId);
            case 8:
                return onItem8Changed(fieldId);
            case 9:
                return onItem9Changed(fieldId);
            case 10:
                return onItem10Changed(fieldId);
            case 11:
                return onItem11Changed(fieldId);
            case 12:
                return onItem12Changed(fieldId);
            case 13:
                return onItem13Changed(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 only for BR._all, the id for a change of the whole object. Any narrower field
     * id returns false and leaves the mask unchanged. The handlers below follow the same pattern,
     * so local field n sets 1 << n: for example, field 5 sets 0x20 and field 13 sets 0x2000.
     */
    public final boolean onItem0Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem1Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem2Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem3Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem4Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem5Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem6Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem7Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem8Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem9Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem10Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem11Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onItem12Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is the highest item bit. The bit above it, 0x4000, is left for invalidateAll.
     */
    public final boolean onItem13Changed(int fieldId) {
        if (fieldId == com.dramelio.recopos.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is cleared under the lock before the children run, so a change recorded while
        // they bind sets a fresh bit and is not lost. The mask is never read here: every included
        // binding gets executeBindingsOn whatever bits were set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, in this fixed order,
        // instead of leaving it to a later pass of that binding's own.
        executeBindingsOn(gainPointDetailItem);
        executeBindingsOn(gainPrincipalDetailItem);
        executeBindingsOn(operatorDateDetailItem);
        executeBindingsOn(amountThirdItem);
        executeBindingsOn(extraDetailItemTwo);
        executeBindingsOn(extraDetailItemThree);
        executeBindingsOn(extraDetailItemOne);
        executeBindingsOn(gainPrincipalSecondItem);
        executeBindingsOn(amountSecondItem);
        executeBindingsOn(pointChangeDetailItem);
        executeBindingsOn(amountDetailItem);
        executeBindingsOn(gainGiveCashDetailItem);
        executeBindingsOn(paymentPointResultItem);
        executeBindingsOn(surplusPrincipalDetailItem);
    }
}
