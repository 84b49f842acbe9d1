/*
 * Binds a VIP statement refund-or-cancel details screen. The constructor maps the inflated view
 * tree into 18 slots: thirteen copies of one included item layout sit under two linear layouts,
 * alongside a button found by id and a custom toolbar. One Integer, displayValue, drives this
 * binding's own output: setting it marks a dirty bit and requests a rebind, and executeBindings
 * then picks the toolbar title from two string resources. Invalidation, the pending-bindings
 * check, the lifecycle owner and each bind pass are forwarded to all thirteen item bindings. A
 * change reported by an item only sets that item's bit in mDirtyFlags.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;

public class ActivityVipStatementRefundOrCancelDetailsBindingImpl
        extends ActivityVipStatementRefundOrCancelDetailsBinding {

    /**
     * Sized for the same 18 slots passed to mapBindings. Slot 2 (summaryLayout) holds included
     * item layouts in slots 4 to 14, and slot 3 (detailsLayout) holds slots 15 and 16, all of the
     * same item layout.
     */
    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id instead of by binding tag; only the confirm button is listed, and it
     * goes into slot 17.
     */
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, new String[]{"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
                new int[]{R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item});
        sIncludes.setIncludes(3, new String[]{"layout_vip_statement_details_item", "layout_vip_statement_details_item"},
                new int[]{15, 16},
                new int[]{R.layout.layout_vip_statement_details_item, R.layout.layout_vip_statement_details_item});
        sViewsWithIds = new android.util.SparseIntArray();

        sViewsWithIds.put(R.id.btn_confirm, 17);
    }

    /**
     * Bit layout: 0x1 through 0x1000 are the thirteen items (local field ids 0 to 12), 0x2000 is
     * displayValue and 0x4000 is full invalidation. The starting value -1 has every bit set until
     * the constructor's invalidateAll replaces it with 0x4000.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout summaryLayout;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailsLayout;

    public ActivityVipStatementRefundOrCancelDetailsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks root and fills an array of 18 entries using the include table and the
        // id map; the private constructor below casts those entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityVipStatementRefundOrCancelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 13 is the count of observed local fields, one per item binding, matching cases 0 to 12
        // of onFieldChange. Entries are passed by position: slot 17 first as the button, slot 1
        // last as the toolbar, and the item slots in between in the parent constructor's parameter
        // order rather than numeric order, so a layout change must keep this list aligned.
        super(bindingComponent, root, 13
                , (android.widget.Button) bindings[17]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[15]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[4]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[5]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[16]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[6]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[14]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[12]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[13]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[7]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[10]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[8]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[9]
                , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[11]
                , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[1]
        );
        // Registers each item binding as contained in this one, so its rebind requests are routed
        // through this parent rather than scheduled on their own.
        setContainedBinding(this.detailItem1);
        setContainedBinding(this.detailItem2);
        setContainedBinding(this.detailItem3);
        setContainedBinding(this.detailItem4);
        setContainedBinding(this.detailItem5);
        setContainedBinding(this.detailItem6);
        setContainedBinding(this.detailItem7);
        setContainedBinding(this.detailItem8);
        setContainedBinding(this.detailItem9);
        setContainedBinding(this.detailItem10);
        setContainedBinding(this.detailItem11);
        setContainedBinding(this.detailItem12);
        setContainedBinding(this.detailItem13);
        // Each setTag(null) clears the binding tag that mapBindings used to find the view, once
        // the slot has been filled.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[2];
        this.summaryLayout.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[3];
        this.detailsLayout.setTag(null);
        this.titleToolbar.setTag(null);
        // Stores this binding on the root view so it can be found from the view later, for example
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after every field is assigned, because it touches the item bindings and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 falls inside the 0x6000 mask tested in executeBindings, so the first pass
            // sets the title even if setDisplayValue was never called. A null value then selects
            // the cancel title.
            mDirtyFlags = 0x4000L;
        }
        // Each item keeps its own dirty state, so each must be invalidated separately; the same
        // item order is used in every forwarding method here.
        detailItem2.invalidateAll();
        detailItem3.invalidateAll();
        detailItem5.invalidateAll();
        detailItem9.invalidateAll();
        detailItem11.invalidateAll();
        detailItem12.invalidateAll();
        detailItem10.invalidateAll();
        detailItem13.invalidateAll();
        detailItem7.invalidateAll();
        detailItem8.invalidateAll();
        detailItem6.invalidateAll();
        detailItem1.invalidateAll();
        detailItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then returns true at
        // the first item with pending work. It returns false only when neither this binding nor
        // any of the thirteen items has anything pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailItem2.hasPendingBindings()) {
            return true;
        }
        if (detailItem3.hasPendingBindings()) {
            return true;
        }
        if (detailItem5.hasPendingBindings()) {
            return true;
        }
        if (detailItem9.hasPendingBindings()) {
            return true;
        }
        if (detailItem11.hasPendingBindings()) {
            return true;
        }
        if (detailItem12.hasPendingBindings()) {
            return true;
        }
        if (detailItem10.hasPendingBindings()) {
            return true;
        }
        if (detailItem13.hasPendingBindings()) {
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
        if (detailItem1.hasPendingBindings()) {
            return true;
        }
        if (detailItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 89 is the id this class also passes to notifyPropertyChanged for displayValue. Any other
        // id returns false so the caller knows the variable was not taken here, and a non-Integer
        // value for 89 fails the cast with ClassCastException.
        if (89 == variableId) {
            setDisplayValue((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDisplayValue(@androidx.annotation.Nullable java.lang.Integer DisplayValue) {
        this.mDisplayValue = DisplayValue;
        this.mDisplayValue = DisplayValue;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies property observers with the same id 89, then schedules executeBindings through
        // the parent class.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every item, so any LiveData the items observe follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        detailItem2.setLifecycleOwner(lifecycleOwner);
        detailItem3.setLifecycleOwner(lifecycleOwner);
        detailItem5.setLifecycleOwner(lifecycleOwner);
        detailItem9.setLifecycleOwner(lifecycleOwner);
        detailItem11.setLifecycleOwner(lifecycleOwner);
        detailItem12.setLifecycleOwner(lifecycleOwner);
        detailItem10.setLifecycleOwner(lifecycleOwner);
        detailItem13.setLifecycleOwner(lifecycleOwner);
        detailItem7.setLifecycleOwner(lifecycleOwner);
        detailItem8.setLifecycleOwner(lifecycleOwner);
        detailItem6.setLifecycleOwner(lifecycleOwner);
        detailItem1.setLifecycleOwner(lifecycleOwner);
        detailItem4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n stands for the item registered as local field n and sets bit 1 << n; for
        // example, field 5 sets 0x20. Ids outside 0 to 12 return false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onDetailsItem0Changed(fieldId);
            case 1:
                return onDetailsItem1Changed(fieldId);
            case 2:
                return onDetailsItem2Changed(fieldId);
            case 3:
                return onDetailsItem3Changed(fieldId);
            case 4:
                return onDetailsItem4Changed(fieldId);
            case 5:
                return onDetailsItem5Changed(fieldId);
            case 6:
                return onDetailsItem6Changed(fieldId);
            case 7:
                return onDetailsItem7Changed(fieldId);
            case 8:
                return onDetailsItem8Changed(fieldId);
            case 9:
                return onDetailsItem9Changed(fieldId);
            case 10:
                return onDetailsItem10Changed(fieldId);
            case 11:
                return onDetailsItem11Changed(fieldId);
            case 12:
                return onDetailsItem12Changed(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole observed object, marks the item dirty, and returning
     * true tells the framework a rebind is needed. The twelve handlers below follow the same rule,
     * each with the next bit.
     */
    public final boolean onDetailsItem0Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem1Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem2Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem3Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem4Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem5Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem6Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem7Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem8Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem9Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem10Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem11Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onDetailsItem12Changed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer displayValue = this.mDisplayValue;
        boolean displayValueHeader = false;
        java.lang.String toolbarTitle = null;

        // 0x6000 combines the displayValue bit and the full invalidation bit, so item bits alone
        // skip the title work. safeUnbox turns a null displayValue into 0, which is not 4.
        if ((dirtyFlags & 0x6000L) != 0) {
            // a display value of 4 selects the first of the two titles
            displayValueHeader = androidx.databinding.ViewDataBinding.safeUnbox(displayValue) == 4;
            if ((dirtyFlags & 0x6000L) != 0) {
                if (displayValueHeader) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }

            // Examples: displayValue 4 gives the refund title, while 0, 3 or null gives the cancel
            // title. Both strings are read through the toolbar's own Resources.
            toolbarTitle = ((displayValueHeader) ? (titleToolbar.getResources().getString(R.string.vip_refund_card_record_details)) : (titleToolbar.getResources().getString(R.string.vip_cancel_card_record_details)));
        }
        // Gated by the same mask, so a pass caused only by an item change leaves the toolbar title
        // untouched.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.titleToolbar.setTitle(toolbarTitle);
        }
        // Every item is asked to run its pending bindings on each pass of this binding, whatever
        // bits were set here; an item with nothing pending returns without binding.
        detailItem2.executeBindingsOn(detailItem2);
        detailItem3.executeBindingsOn(detailItem3);
        detailItem5.executeBindingsOn(detailItem5);
        detailItem9.executeBindingsOn(detailItem9);
        detailItem11.executeBindingsOn(detailItem11);
        detailItem12.executeBindingsOn(detailItem12);
        detailItem10.executeBindingsOn(detailItem10);
        detailItem13.executeBindingsOn(detailItem13);
        detailItem7.executeBindingsOn(detailItem7);
        detailItem8.executeBindingsOn(detailItem8);
        detailItem6.executeBindingsOn(detailItem6);
        detailItem1.executeBindingsOn(detailItem1);
        detailItem4.executeBindingsOn(detailItem4);
    }
}
