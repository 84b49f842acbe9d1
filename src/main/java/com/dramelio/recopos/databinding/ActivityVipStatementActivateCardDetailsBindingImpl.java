/*
 * Binds a screen whose root ConstraintLayout holds two LinearLayouts, into which twelve copies of
 * the layout_vip_statement_details_item row are included, plus a toolbar and a button found by id.
 * The constructor resolves every view and nested row binding into a 17-slot array, hands the slots
 * to the superclass, and registers the twelve rows as contained bindings. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all
 * twelve rows. onFieldChange records per-row changes as bits in the shared mDirtyFlags word, and
 * every read or write of that word is guarded by synchronizing on this.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.BR;

public class ActivityVipStatementActivateCardDetailsBindingImpl extends ActivityVipStatementActivateCardDetailsBinding  {

    /**
     * Describes the included row layouts for mapBindings. 17 is the total slot count. The three
     * arrays in each setIncludes call are parallel, giving the layout name, the slot the nested
     * binding lands in and its layout resource, so their lengths must stay equal.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The first LinearLayout, in slot 1, holds eleven rows whose bindings land in slots 3 to
        // 13.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item", "layout_vip_statement_details_item"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item, com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // The second LinearLayout, in slot 2, holds one row whose binding lands in slot 14.
        sIncludes.setIncludes(2, 
            new String[] {"layout_vip_statement_details_item"},
            new int[] {14},
            new int[] {com.dramelio.recopos.R.layout.layout_vip_statement_details_item});
        // These views are found by id rather than by binding tag: the toolbar id goes to slot 15
        // and the secondButton id to slot 16, the last two of the 17 slots, after the included
        // rows.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.secondButton, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 and 2 are the LinearLayout parents of the included rows; the constructor clears
     * their tags once they are resolved.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * Resolves the view tree under root into the 17-slot array and passes it to the private
     * constructor. The count must cover the highest slot, 16, and match the size given to
     * sIncludes.
     */
    public ActivityVipStatementActivateCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its expected type, so the layout must place a Button at slot 16, a
     * CustomToolbar at slot 15 and row bindings at slots 3 to 14, or a ClassCastException follows.
     * The 12 passed to super is the number of observed local fields and matches the twelve cases
     * in onFieldChange.
     */
    private ActivityVipStatementActivateCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[16]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[8]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[12]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[3]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[4]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[13]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[9]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[5]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[11]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[10]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[6]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[7]
            , (com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding) bindings[14]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[15]
            );
        // Registering each row as a contained binding makes a rebind request from that row go to
        // this binding. Without it, a change inside a row would not schedule a pass here.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag drops the layout's binding marker from the view once it has been
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on root, so later lookups on the same root view find it instead of
        // binding again.
        setRootTag(root);
        // Must run last, after every field is assigned, because it touches each row binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed, so any pending row bits are replaced by
                // the single 0x1000 bit. That is bit 12, one past the twelve row bits 0x1 to
                // 0x800.
                mDirtyFlags = 0x1000L;
        }
        // Each row is invalidated too, so it rebinds its own content; requestRebind then schedules
        // one pass for this binding.
        detailItem3.invalidateAll();
        detailItem4.invalidateAll();
        detailItem7.invalidateAll();
        detailItem10.invalidateAll();
        detailItem11.invalidateAll();
        detailItem1.invalidateAll();
        detailItem6.invalidateAll();
        detailItem9.invalidateAll();
        detailItem8.invalidateAll();
        detailItem2.invalidateAll();
        detailItem5.invalidateAll();
        detailItem12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use. Any nonzero value, such as the
        // initial all-ones word, means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are asked one after another, and the first row with pending work ends the
        // search. This reports a row change even when this binding's own flags are zero.
        if (detailItem3.hasPendingBindings()) {
            return true;
        }
        if (detailItem4.hasPendingBindings()) {
            return true;
        }
        if (detailItem7.hasPendingBindings()) {
            return true;
        }
        if (detailItem10.hasPendingBindings()) {
            return true;
        }
        if (detailItem11.hasPendingBindings()) {
            return true;
        }
        if (detailItem1.hasPendingBindings()) {
            return true;
        }
        if (detailItem6.hasPendingBindings()) {
            return true;
        }
        if (detailItem9.hasPendingBindings()) {
            return true;
        }
        if (detailItem8.hasPendingBindings()) {
            return true;
        }
        if (detailItem2.hasPendingBindings()) {
            return true;
        }
        if (detailItem5.hasPendingBindings()) {
            return true;
        }
        if (detailItem12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored here; every id and value, null included, is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to each row, so LiveData observed inside a row follows the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        detailItem3.setLifecycleOwner(lifecycleOwner);
        detailItem4.setLifecycleOwner(lifecycleOwner);
        detailItem7.setLifecycleOwner(lifecycleOwner);
        detailItem10.setLifecycleOwner(lifecycleOwner);
        detailItem11.setLifecycleOwner(lifecycleOwner);
        detailItem1.setLifecycleOwner(lifecycleOwner);
        detailItem6.setLifecycleOwner(lifecycleOwner);
        detailItem9.setLifecycleOwner(lifecycleOwner);
        detailItem8.setLifecycleOwner(lifecycleOwner);
        detailItem2.setLifecycleOwner(lifecycleOwner);
        detailItem5.setLifecycleOwner(lifecycleOwner);
        detailItem12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of the twelve observed slots, 0 to 11. Any other id falls
        // through and returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeItem0(fieldId);
            case 1 :
                return onChangeItem1(fieldId);
            case 2 :
                return onChangeItem2(fieldId);
            case 3 :
                return onChangeItem3(fieldId);
            case 4 :
                return onChangeItem4(fieldId);
            case 5 :
                return onChangeItem5(fieldId);
            case 6 :
                return onChangeItem6(fieldId);
            case 7 :
                return onChangeItem7(fieldId);
            case 8 :
                return onChangeItem8(fieldId);
            case 9 :
                return onChangeItem9(fieldId);
            case 10 :
                return onChangeItem10(fieldId);
            case 11 :
                return onChangeItem11(fieldId);
        }
        return false;
    }
    /**
     * Only the BR._all id sets this slot's bit; any other id returns false and marks nothing. Slot
     * n maps to bit 1 << n, so slot 0 sets 0x1, and slot 5 in onChangeItem5 sets 0x20.
     */
    public final boolean onChangeItem0(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem1(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem2(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem3(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem4(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem5(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem6(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem7(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem8(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem9(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeItem10(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, the highest row bit, just below the 0x1000 bit used by invalidateAll.
     */
    public final boolean onChangeItem11(int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the rows run. A change made while the rows bind then sets a
        // fresh bit and is picked up on the next pass rather than lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the pending bindings of each row. This layout binds no
        // expressions of its own, so the row calls are the whole pass.
        executeBindingsOn(detailItem3);
        executeBindingsOn(detailItem4);
        executeBindingsOn(detailItem7);
        executeBindingsOn(detailItem10);
        executeBindingsOn(detailItem11);
        executeBindingsOn(detailItem1);
        executeBindingsOn(detailItem6);
        executeBindingsOn(detailItem9);
        executeBindingsOn(detailItem8);
        executeBindingsOn(detailItem2);
        executeBindingsOn(detailItem5);
        executeBindingsOn(detailItem12);
    }
    // dirty flag: bits 0x1..0x800 mark a changed contained item binding, 0x1000 marks a full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
