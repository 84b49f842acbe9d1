/*
 * Wires a screen's root ConstraintLayout, two LinearLayout containers and twenty included child
 * bindings into one data-binding object that holds no variables of its own. Of the twenty
 * children, nineteen are statement detail rows and one is an operate-result row. The static tables
 * tell mapBindings where each included layout and each view with an id lands in a 26-slot array.
 * The constructor hands those slots to the superclass, adopts each child with setContainedBinding
 * and forces a first rebind. Afterwards invalidateAll, setLifecycleOwner and executeBindings are
 * repeated on all twenty children, and hasPendingBindings checks them too; a dirty bit mask,
 * guarded by synchronizing on this object, records which child reported a whole-object change
 * through onFieldChange.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.BR;

/**
 * The twenty child fields used below are inherited from the superclass; this class adds only the
 * three container views and the dirty mask.
 */
public class ActivityVipStatementRechargeDetailsBindingImpl extends ActivityVipStatementRechargeDetailsBinding  {

    /**
     * Describes, per container view, which slots of the bindings array receive included layouts
     * and which layout each slot is inflated from.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots, so mapBindings still places
     * them in the array for the superclass constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the count passed to mapBindings: slots 0 to 2 are the containers, 3 to
        // 22 the twenty includes and 23 to 25 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Container slot 1 hosts eleven includes, all detail rows, in slots 3 to 13.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // Container slot 2 hosts nine includes in slots 14 to 22; slot 19 is the only one inflated
        // from layout_operate_result_item, and the rest are detail rows.
        sIncludes.setIncludes(2, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_operate_result_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
            new int[] {14, 15, 16, 17, 18, 19, 20, 21, 22},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_operate_result_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar include goes to slot 23, which the superclass constructor receives as a
        // CustomToolbar.
        sViewsWithIds.put(com.dramelio.recopos.R.id.inc_title, 23);
        // The two buttons take the last slots, 24 and 25, and are the first two view arguments to
        // the superclass.
        sViewsWithIds.put(R.id.secondButton, 24);
        sViewsWithIds.put(R.id.cancelButton4, 25);
    }
    /**
     * Root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container for the detail rows in slots 3 to 13.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Container for slots 14 to 22, including the operate-result row.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    // One dirty bit per included binding; 0x100000 requests a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the view tree under root and fills a 26-element array,
     * which the private constructor then unpacks.
     */
    public ActivityVipStatementRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVipStatementRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 passed as local field count equals the number of included bindings and the number
        // of per-child dirty bits, 0x1 through 0x80000. Each cast throws ClassCastException if a
        // slot holds another type.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[17]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[3]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[4]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[10]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[18]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[12]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[13]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[11]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[21]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[5]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[16]
            , (com.dramelio.recopos.databinding.LayoutOperateResultItemBinding) bindings[19]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[14]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[15]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[8]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[6]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[22]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[20]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[9]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[7]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[23]
            );
        // setContainedBinding makes this binding the child's container, so a rebind request raised
        // by the child is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.detailItemOne);
        setContainedBinding(this.detailItemTwo);
        setContainedBinding(this.detailItemThree);
        setContainedBinding(this.detailItemFour);
        setContainedBinding(this.detailItemFive);
        setContainedBinding(this.detailItemSix);
        setContainedBinding(this.detailItemSeven);
        setContainedBinding(this.detailItemEight);
        setContainedBinding(this.detailItemNine);
        setContainedBinding(this.detailItemTen);
        setContainedBinding(this.detailItemEleven);
        setContainedBinding(this.operateResultItem);
        setContainedBinding(this.detailItemTwelve);
        setContainedBinding(this.detailItemThirteen);
        setContainedBinding(this.detailItemFourteen);
        setContainedBinding(this.detailItemFifteen);
        setContainedBinding(this.detailItemSixteen);
        setContainedBinding(this.detailItemSeventeen);
        setContainedBinding(this.detailItemEighteen);
        setContainedBinding(this.detailItemNineteen);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each container's tag is cleared once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts every child invalid so the first pass fills all rows. mDirtyFlags goes from its
        // initial -1 to 0x100000 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced, not ORed, so any per-child bits set earlier give way to the single
        // full-rebind bit.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Children are invalidated outside the synchronized block, so no child call runs while
        // this object's monitor is held.
        detailItemTwo.invalidateAll();
        detailItemThree.invalidateAll();
        detailItemTen.invalidateAll();
        detailItemFifteen.invalidateAll();
        detailItemNineteen.invalidateAll();
        detailItemFourteen.invalidateAll();
        detailItemEighteen.invalidateAll();
        detailItemFour.invalidateAll();
        detailItemEight.invalidateAll();
        detailItemSix.invalidateAll();
        detailItemSeven.invalidateAll();
        detailItemTwelve.invalidateAll();
        detailItemThirteen.invalidateAll();
        detailItemEleven.invalidateAll();
        detailItemOne.invalidateAll();
        detailItemFive.invalidateAll();
        operateResultItem.invalidateAll();
        detailItemSeventeen.invalidateAll();
        detailItemNine.invalidateAll();
        detailItemSixteen.invalidateAll();
        // requestRebind comes last, after the mask and every child have already been marked.
        requestRebind();
    }

    /**
     * Returns true at the first source of pending work and returns false only when the mask is
     * zero and all twenty children are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask counts. For example, after markItem0Dirty and markItem3Dirty the
            // mask is 0x1 | 0x8 = 0x9, and the children are not asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in this fixed order, and the scan stops at the first one with pending
        // bindings.
        if (detailItemTwo.hasPendingBindings()) {
            return true;
        }
        if (detailItemThree.hasPendingBindings()) {
            return true;
        }
        if (detailItemTen.hasPendingBindings()) {
            return true;
        }
        if (detailItemFifteen.hasPendingBindings()) {
            return true;
        }
        if (detailItemNineteen.hasPendingBindings()) {
            return true;
        }
        if (detailItemFourteen.hasPendingBindings()) {
            return true;
        }
        if (detailItemEighteen.hasPendingBindings()) {
            return true;
        }
        if (detailItemFour.hasPendingBindings()) {
            return true;
        }
        if (detailItemEight.hasPendingBindings()) {
            return true;
        }
        if (detailItemSix.hasPendingBindings()) {
            return true;
        }
        if (detailItemSeven.hasPendingBindings()) {
            return true;
        }
        if (detailItemTwelve.hasPendingBindings()) {
            return true;
        }
        if (detailItemThirteen.hasPendingBindings()) {
            return true;
        }
        if (detailItemEleven.hasPendingBindings()) {
            return true;
        }
        if (detailItemOne.hasPendingBindings()) {
            return true;
        }
        if (detailItemFive.hasPendingBindings()) {
            return true;
        }
        if (operateResultItem.hasPendingBindings()) {
            return true;
        }
        if (detailItemSeventeen.hasPendingBindings()) {
            return true;
        }
        if (detailItemNine.hasPendingBindings()) {
            return true;
        }
        if (detailItemSixteen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored; every id and value, null included, is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each of the twenty children gets the same
        // owner, null included.
        super.setLifecycleOwner(lifecycleOwner);
        detailItemTwo.setLifecycleOwner(lifecycleOwner);
        detailItemThree.setLifecycleOwner(lifecycleOwner);
        detailItemTen.setLifecycleOwner(lifecycleOwner);
        detailItemFifteen.setLifecycleOwner(lifecycleOwner);
        detailItemNineteen.setLifecycleOwner(lifecycleOwner);
        detailItemFourteen.setLifecycleOwner(lifecycleOwner);
        detailItemEighteen.setLifecycleOwner(lifecycleOwner);
        detailItemFour.setLifecycleOwner(lifecycleOwner);
        detailItemEight.setLifecycleOwner(lifecycleOwner);
        detailItemSix.setLifecycleOwner(lifecycleOwner);
        detailItemSeven.setLifecycleOwner(lifecycleOwner);
        detailItemTwelve.setLifecycleOwner(lifecycleOwner);
        detailItemThirteen.setLifecycleOwner(lifecycleOwner);
        detailItemEleven.setLifecycleOwner(lifecycleOwner);
        detailItemOne.setLifecycleOwner(lifecycleOwner);
        detailItemFive.setLifecycleOwner(lifecycleOwner);
        operateResultItem.setLifecycleOwner(lifecycleOwner);
        detailItemSeventeen.setLifecycleOwner(lifecycleOwner);
        detailItemNine.setLifecycleOwner(lifecycleOwner);
        detailItemSixteen.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a local field id to the matching mark method. Ids 0 to 10 and 12 to 19 are detail
     * rows and id 11 is the operate-result row; any other id returns false and leaves the mask
     * unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // The cast result is not used afterwards; only fieldId decides whether the mark
                // method sets a bit.
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem0Dirty(fieldId);
            }
            case 1 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem1Dirty(fieldId);
            }
            case 2 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem2Dirty(fieldId);
            }
            case 3 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem3Dirty(fieldId);
            }
            case 4 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem4Dirty(fieldId);
            }
            case 5 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem5Dirty(fieldId);
            }
            case 6 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem6Dirty(fieldId);
            }
            case 7 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem7Dirty(fieldId);
            }
            case 8 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem8Dirty(fieldId);
            }
            case 9 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem9Dirty(fieldId);
            }
            case 10 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem10Dirty(fieldId);
            }
            case 11 : {
                // Id 11 is the only case that casts to LayoutOperateResultItemBinding.
                com.dramelio.recopos.databinding.LayoutOperateResultItemBinding item = (com.dramelio.recopos.databinding.LayoutOperateResultItemBinding) object;
                return markOperateResultDirty(fieldId);
            }
            case 12 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem12Dirty(fieldId);
            }
            case 13 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem13Dirty(fieldId);
            }
            case 14 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem14Dirty(fieldId);
            }
            case 15 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem15Dirty(fieldId);
            }
            case 16 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem16Dirty(fieldId);
            }
            case 17 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem17Dirty(fieldId);
            }
            case 18 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem18Dirty(fieldId);
            }
            case 19 : {
                com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding item = (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) object;
                return markItem19Dirty(fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId equal to BR._all) counts: it ORs in bit 0 and returns
     * true. Any specific field id returns false and leaves the mask alone. Each later mark method
     * follows this pattern with bit n for local id n.
     */
    public final boolean markItem0Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORing keeps bits already set by other children, so several children can be
                    // dirty at once.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem1Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem2Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem3Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem4Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem5Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem6Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem7Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem8Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem9Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem10Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 = 1 << 11 keeps the bit position equal to local field id 11, though this child is not
     * a detail row.
     */
    public final boolean markOperateResultDirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem12Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem13Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem14Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem15Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem16Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem17Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean markItem18Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80000 = 1 << 19 is the highest per-child bit, one below the 0x100000 full-rebind bit, so
     * the two never overlap.
     */
    public final boolean markItem19Dirty(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask before running the children, so a mark call that arrives during the pass
     * sets a bit that survives into the next hasPendingBindings check. The mask's contents are
     * never read here: all twenty children run whatever bits were set.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, one child at a time in this fixed
        // order, outside the lock.
        executeBindingsOn(detailItemTwo);
        executeBindingsOn(detailItemThree);
        executeBindingsOn(detailItemTen);
        executeBindingsOn(detailItemFifteen);
        executeBindingsOn(detailItemNineteen);
        executeBindingsOn(detailItemFourteen);
        executeBindingsOn(detailItemEighteen);
        executeBindingsOn(detailItemFour);
        executeBindingsOn(detailItemEight);
        executeBindingsOn(detailItemSix);
        executeBindingsOn(detailItemSeven);
        executeBindingsOn(detailItemTwelve);
        executeBindingsOn(detailItemThirteen);
        executeBindingsOn(detailItemEleven);
        executeBindingsOn(detailItemOne);
        executeBindingsOn(detailItemFive);
        executeBindingsOn(operateResultItem);
        executeBindingsOn(detailItemSeventeen);
        executeBindingsOn(detailItemNine);
        executeBindingsOn(detailItemSixteen);
    }
}
