/*
 * Binds the VIP statement consumption details screen: a root ConstraintLayout with two
 * LinearLayout sections filled with included row layouts, an action button and a CustomToolbar
 * view, plus one Boolean variable that toggles five of the rows. The static tables tell
 * mapBindings where each included layout and id'd view lands in a 25-slot array. The constructor
 * hands those slots to the superclass fields, registers the 20 included bindings as children and
 * forces a first full bind. Setters and child change callbacks set bits in mDirtyFlags;
 * executeBindings snapshots and clears them, applies row visibility when the variable bit or the
 * full-invalidate bit is set, then runs every child's bindings. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to all twenty children.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.bean.util.PosHelper;

public class ActivityVipStatementConsumeDetailsBindingImpl extends ActivityVipStatementConsumeDetailsBinding  {

    /**
     * Included-layout table for mapBindings; 25 is the total number of binding slots, the same
     * count the public constructor passes to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The LinearLayout at slot 1 holds eleven copies of the detail-item layout, whose bindings
        // land in slots 3 through 13 in the order listed.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // The LinearLayout at slot 2 holds nine includes in slots 14 through 22. The sixth, slot
        // 19, is the operate-result layout, so it is the only slot cast to
        // LayoutOperateResultItemBinding in the constructor.
        sIncludes.setIncludes(2, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_operate_result_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
            new int[] {14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_operate_result_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item,
                com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // Views found by id rather than by include: second_summary_layout goes to slot 23 and
        // action_button to slot 24, the two highest of the 25 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.second_summary_layout, 23);
        sViewsWithIds.put(com.dramelio.recopos.R.id.action_button, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 2 are the section containers whose includes are described in sIncludes.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the inflated root once and fills a 25-slot array using sIncludes and
     * sViewsWithIds. The private constructor then reads its views and child bindings from that
     * array.
     */
    public ActivityVipStatementConsumeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityVipStatementConsumeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observed local fields, one per included binding, matching the twenty
        // cases in onFieldChange. The slots are picked out of order to fit the superclass
        // parameter order, so changing the include lists means updating these indices too.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[24]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[17]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[3]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[4]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[18]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[13]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[21]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[11]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[5]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[16]
            , (com.dramelio.recopos.databinding.LayoutOperateResultItemBinding) bindings[19]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[14]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[15]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[8]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[9]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[6]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[22]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[12]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[20]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[10]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[7]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[23]
            );
        // Each included binding is registered as contained so that it is tied to this parent
        // binding.
        setContainedBinding(this.itemRow1);
        setContainedBinding(this.itemRow2);
        setContainedBinding(this.itemRow3);
        setContainedBinding(this.itemRow4);
        setContainedBinding(this.itemRow5);
        setContainedBinding(this.itemRow6);
        setContainedBinding(this.itemRow7);
        setContainedBinding(this.itemRow8);
        setContainedBinding(this.itemRow9);
        setContainedBinding(this.resultItem);
        setContainedBinding(this.itemRow10);
        setContainedBinding(this.itemRow11);
        setContainedBinding(this.itemRow12);
        setContainedBinding(this.itemRow13);
        setContainedBinding(this.itemRow14);
        setContainedBinding(this.itemRow15);
        setContainedBinding(this.itemRow16);
        setContainedBinding(this.itemRow17);
        setContainedBinding(this.itemRow18);
        setContainedBinding(this.itemRow19);
        // The three container views get their tags cleared after mapping, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the full-invalidate bit
        // and schedules the first bind.
        invalidateAll();
    }

    /**
     * Assigns (not ORs) bit 21, 0x200000, the full-invalidate bit. executeBindings tests it
     * together with bit 20 through the mask 0x300000, so the five toggled rows get a visibility on
     * the first pass even if setDetailsExpanded was never called. Every child is invalidated as
     * well before a single rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        itemRow2.invalidateAll();
        itemRow3.invalidateAll();
        itemRow8.invalidateAll();
        itemRow14.invalidateAll();
        itemRow19.invalidateAll();
        itemRow12.invalidateAll();
        itemRow13.invalidateAll();
        itemRow18.invalidateAll();
        itemRow7.invalidateAll();
        itemRow16.invalidateAll();
        itemRow5.invalidateAll();
        itemRow10.invalidateAll();
        itemRow11.invalidateAll();
        itemRow9.invalidateAll();
        itemRow1.invalidateAll();
        itemRow4.invalidateAll();
        resultItem.invalidateAll();
        itemRow17.invalidateAll();
        itemRow6.invalidateAll();
        itemRow15.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock first, then asks each child in turn and stops
     * at the first one with work. It returns false only when this binding and all twenty children
     * report nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemRow2.hasPendingBindings()) {
            return true;
        }
        if (itemRow3.hasPendingBindings()) {
            return true;
        }
        if (itemRow8.hasPendingBindings()) {
            return true;
        }
        if (itemRow14.hasPendingBindings()) {
            return true;
        }
        if (itemRow19.hasPendingBindings()) {
            return true;
        }
        if (itemRow12.hasPendingBindings()) {
            return true;
        }
        if (itemRow13.hasPendingBindings()) {
            return true;
        }
        if (itemRow18.hasPendingBindings()) {
            return true;
        }
        if (itemRow7.hasPendingBindings()) {
            return true;
        }
        if (itemRow16.hasPendingBindings()) {
            return true;
        }
        if (itemRow5.hasPendingBindings()) {
            return true;
        }
        if (itemRow10.hasPendingBindings()) {
            return true;
        }
        if (itemRow11.hasPendingBindings()) {
            return true;
        }
        if (itemRow9.hasPendingBindings()) {
            return true;
        }
        if (itemRow1.hasPendingBindings()) {
            return true;
        }
        if (itemRow4.hasPendingBindings()) {
            return true;
        }
        if (resultItem.hasPendingBindings()) {
            return true;
        }
        if (itemRow17.hasPendingBindings()) {
            return true;
        }
        if (itemRow6.hasPendingBindings()) {
            return true;
        }
        if (itemRow15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 28 is accepted, and the value is cast to Boolean, so passing a non-Boolean
     * object throws ClassCastException. Any other id returns false without changing state, which
     * tells the caller that this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setDetailsExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 20 (0x100000) so the next executeBindings recomputes the
     * collapsed state. It then notifies listeners of property 28 and schedules a rebind. Null is
     * accepted and is treated as false when bound.
     */
    @Override
    public void setDetailsExpanded(@Nullable java.lang.Boolean DetailsExpanded) {
        this.mDetailsExpanded = DetailsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * The included bindings receive the same owner as this binding, so the whole screen shares one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemRow2.setLifecycleOwner(lifecycleOwner);
        itemRow3.setLifecycleOwner(lifecycleOwner);
        itemRow8.setLifecycleOwner(lifecycleOwner);
        itemRow14.setLifecycleOwner(lifecycleOwner);
        itemRow19.setLifecycleOwner(lifecycleOwner);
        itemRow12.setLifecycleOwner(lifecycleOwner);
        itemRow13.setLifecycleOwner(lifecycleOwner);
        itemRow18.setLifecycleOwner(lifecycleOwner);
        itemRow7.setLifecycleOwner(lifecycleOwner);
        itemRow16.setLifecycleOwner(lifecycleOwner);
        itemRow5.setLifecycleOwner(lifecycleOwner);
        itemRow10.setLifecycleOwner(lifecycleOwner);
        itemRow11.setLifecycleOwner(lifecycleOwner);
        itemRow9.setLifecycleOwner(lifecycleOwner);
        itemRow1.setLifecycleOwner(lifecycleOwner);
        itemRow4.setLifecycleOwner(lifecycleOwner);
        resultItem.setLifecycleOwner(lifecycleOwner);
        itemRow17.setLifecycleOwner(lifecycleOwner);
        itemRow6.setLifecycleOwner(lifecycleOwner);
        itemRow15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each of the 20 local field ids maps to its own dirty bit: id n sets bit 1 << n, and id 15
     * belongs to the operate-result item. Any id outside 0 to 19 returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markDetailItem0Dirty(fieldId);
            case 1 :
                return markDetailItem1Dirty(fieldId);
            case 2 :
                return markDetailItem2Dirty(fieldId);
            case 3 :
                return markDetailItem3Dirty(fieldId);
            case 4 :
                return markDetailItem4Dirty(fieldId);
            case 5 :
                return markDetailItem5Dirty(fieldId);
            case 6 :
                return markDetailItem6Dirty(fieldId);
            case 7 :
                return markDetailItem7Dirty(fieldId);
            case 8 :
                return markDetailItem8Dirty(fieldId);
            case 9 :
                return markDetailItem9Dirty(fieldId);
            case 10 :
                return markDetailItem10Dirty(fieldId);
            case 11 :
                return markDetailItem11Dirty(fieldId);
            case 12 :
                return markDetailItem12Dirty(fieldId);
            case 13 :
                return markDetailItem13Dirty(fieldId);
            case 14 :
                return markDetailItem14Dirty(fieldId);
            case 15 :
                return markOperateResultItemDirty(fieldId);
            case 16 :
                return markDetailItem16Dirty(fieldId);
            case 17 :
                return markDetailItem17Dirty(fieldId);
            case 18 :
                return markDetailItem18Dirty(fieldId);
            case 19 :
                return markDetailItem19Dirty(fieldId);
        }
        return false;
    }
    /**
     * Sets the bit only when fieldId is 0, the data binding id for a change to the whole observed
     * object. Any other field id returns false and leaves the flags alone. For example,
     * onFieldChange(3, obj, 0) sets 0x8, while onFieldChange(3, obj, 5) changes nothing.
     */
    public final boolean markDetailItem0Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem1Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem2Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem3Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem4Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem5Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem6Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem7Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem8Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem9Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem10Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem11Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem12Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem13Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem14Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
            return false;
    }
    /**
     * Slot 15 follows the same pattern as the detail items around it, using bit 0x8000.
     */
    public final boolean markOperateResultItemDirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem16Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem17Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem18Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
            return false;
    }
    public final boolean markDetailItem19Dirty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
            return false;
    }

    /**
     * Runs only one pass per snapshot of the flags. Visibility updates are applied before any
     * child is bound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean detailsExpanded = mDetailsExpanded;
        boolean detailsCollapsed = false;

        // 0x300000 covers bit 20 (setDetailsExpanded) and bit 21 (invalidateAll). safeUnbox turns
        // null into false, so an unset variable gives detailsCollapsed = true, and detailsExpanded
        // = true gives false.
        if ((dirtyFlags & 0x300000L) != 0) {
                detailsCollapsed = !(androidx.databinding.ViewDataBinding.safeUnbox(detailsExpanded));
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Only rows 5, 6, 7, 15 and 16 receive the collapsed flag. This binding never changes
            // the visibility of the other rows.
            PosHelper.setVisibilityBinding(this.itemRow5.getRoot(), detailsCollapsed);
            PosHelper.setVisibilityBinding(this.itemRow6.getRoot(), detailsCollapsed);
            PosHelper.setVisibilityBinding(this.itemRow7.getRoot(), detailsCollapsed);
            PosHelper.setVisibilityBinding(this.itemRow15.getRoot(), detailsCollapsed);
            PosHelper.setVisibilityBinding(this.itemRow16.getRoot(), detailsCollapsed);
        }
        // Every child is bound on every pass, whichever bits were set, in the same order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(itemRow2);
        executeBindingsOn(itemRow3);
        executeBindingsOn(itemRow8);
        executeBindingsOn(itemRow14);
        executeBindingsOn(itemRow19);
        executeBindingsOn(itemRow12);
        executeBindingsOn(itemRow13);
        executeBindingsOn(itemRow18);
        executeBindingsOn(itemRow7);
        executeBindingsOn(itemRow16);
        executeBindingsOn(itemRow5);
        executeBindingsOn(itemRow10);
        executeBindingsOn(itemRow11);
        executeBindingsOn(itemRow9);
        executeBindingsOn(itemRow1);
        executeBindingsOn(itemRow4);
        executeBindingsOn(resultItem);
        executeBindingsOn(itemRow17);
        executeBindingsOn(itemRow6);
        executeBindingsOn(itemRow15);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
