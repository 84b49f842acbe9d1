/*
 * Binds the VIP card detail screen: it locates the root layout, two item containers, a name label
 * and fourteen included info-item bindings, then drives them through one rebind cycle. The shared
 * state is mDirtyFlags: onFieldChange raises bits 0x1 through 0x2000 when a child item reports a
 * whole-object change, and invalidateAll sets bit 0x4000 so the label is written. executeBindings
 * takes and clears these bits under a lock, writes the label when bit 0x4000 is set, then runs
 * each child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * reach all fourteen children, so the tree acts as one binding.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;

public class ActivityVipCardDetailInfoBindingImpl extends ActivityVipCardDetailInfoBinding {

    /**
     * Include table for a layout with 22 binding slots: slot 1 receives four copies of the
     * info-item layout at slots 4–7 and slot 2 receives ten at slots 8–17, so mapBindings yields
     * fourteen child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The argument 22 is the total slot count, the same size the public constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The name, slot and layout arrays are read index by index, so the first name pairs with
        // slot 4 and the first layout id; all three must keep the same length.
        sIncludes.setIncludes(1, 
            new String[] {"layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item, 
                R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item});
        // Ten more copies fill slots 8–17; adding an item means growing all three arrays together
        // and raising the slot count of 22.
        sIncludes.setIncludes(2, 
            new String[] {"layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item", "layout_vip_card_detail_info_item"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item, 
                R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item, 
                R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item, 
                R.layout.layout_vip_card_detail_info_item, R.layout.layout_vip_card_detail_info_item});
        // Views with no binding expressions are found by id: these four fill slots 18–21, which
        // the private constructor casts to the toolbar, image view, info container and recycler
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.cardBlueFrontImageView, 19);
        sViewsWithIds.put(R.id.cardInfoContainer, 20);
        sViewsWithIds.put(R.id.cardDetailInRecyclerView, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LinearLayouts at slots 1 and 2 host the included items; they are held so their layout
     * tags can be cleared in the constructor.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings returns an array of 22 entries, one per slot: 0–3 are tagged views in the
     * layout, 4–17 the included item bindings and 18–21 the id-mapped views.
     */
    public ActivityVipCardDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVipCardDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed here is the local field count, one observable slot per included item,
        // matching the ids 0–13 that onFieldChange switches on; every bindings[] index is cast to
        // the type its slot holds, so a slot renumbered in the static block must be renumbered
        // here too.
        super(bindingComponent, root, 14
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[17]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[4]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[13]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[9]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[7]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[15]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[8]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[11]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[10]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[16]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[12]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) bindings[14]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[18]
            , (android.widget.TextView) bindings[3]
            );
        // Attaching each item as a contained binding ties it to this parent's rebind cycle, so the
        // parent's executeBindings can run its pending bindings.
        setContainedBinding(this.cardAddressItem);
        setContainedBinding(this.cardBalanceItem);
        setContainedBinding(this.cardBirthdayItem);
        setContainedBinding(this.cardCreateDateItem);
        setContainedBinding(this.cardEmailItem);
        setContainedBinding(this.cardExpireItem);
        setContainedBinding(this.cardGenderItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker by which mapBindings found this bound view, leaving
        // no binding tag on it; the same is done for slots 1, 2 and 3.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.cardLevelItem);
        setContainedBinding(this.cardNumberItem);
        setContainedBinding(this.cardOtherItem);
        setContainedBinding(this.cardPhoneItem);
        setContainedBinding(this.cardPointsItem);
        setContainedBinding(this.cardRemarkItem);
        setContainedBinding(this.cardStatusItem);
        this.cardNameText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll has to come last
        // because it dereferences all fourteen child bindings and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with 0x4000: child bits cause no work in
        // executeBindings, so each child is invalidated directly instead, and requestRebind then
        // schedules a single pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        cardBalanceItem.invalidateAll();
        cardRemarkItem.invalidateAll();
        cardGenderItem.invalidateAll();
        cardEmailItem.invalidateAll();
        cardLevelItem.invalidateAll();
        cardCreateDateItem.invalidateAll();
        cardOtherItem.invalidateAll();
        cardNumberItem.invalidateAll();
        cardPointsItem.invalidateAll();
        cardBirthdayItem.invalidateAll();
        cardStatusItem.invalidateAll();
        cardExpireItem.invalidateAll();
        cardPhoneItem.invalidateAll();
        cardAddressItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock the writers use; any nonzero bit, including a
        // child-change bit left from onFieldChange, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in turn and the first one with pending work ends the search; false
        // comes back only when this binding and all fourteen children are clean.
        if (cardBalanceItem.hasPendingBindings()) {
            return true;
        }
        if (cardRemarkItem.hasPendingBindings()) {
            return true;
        }
        if (cardGenderItem.hasPendingBindings()) {
            return true;
        }
        if (cardEmailItem.hasPendingBindings()) {
            return true;
        }
        if (cardLevelItem.hasPendingBindings()) {
            return true;
        }
        if (cardCreateDateItem.hasPendingBindings()) {
            return true;
        }
        if (cardOtherItem.hasPendingBindings()) {
            return true;
        }
        if (cardNumberItem.hasPendingBindings()) {
            return true;
        }
        if (cardPointsItem.hasPendingBindings()) {
            return true;
        }
        if (cardBirthdayItem.hasPendingBindings()) {
            return true;
        }
        if (cardStatusItem.hasPendingBindings()) {
            return true;
        }
        if (cardExpireItem.hasPendingBindings()) {
            return true;
        }
        if (cardPhoneItem.hasPendingBindings()) {
            return true;
        }
        if (cardAddressItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class first and then to every item, so observation inside
        // each item follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        cardBalanceItem.setLifecycleOwner(lifecycleOwner);
        cardRemarkItem.setLifecycleOwner(lifecycleOwner);
        cardGenderItem.setLifecycleOwner(lifecycleOwner);
        cardEmailItem.setLifecycleOwner(lifecycleOwner);
        cardLevelItem.setLifecycleOwner(lifecycleOwner);
        cardCreateDateItem.setLifecycleOwner(lifecycleOwner);
        cardOtherItem.setLifecycleOwner(lifecycleOwner);
        cardNumberItem.setLifecycleOwner(lifecycleOwner);
        cardPointsItem.setLifecycleOwner(lifecycleOwner);
        cardBirthdayItem.setLifecycleOwner(lifecycleOwner);
        cardStatusItem.setLifecycleOwner(lifecycleOwner);
        cardExpireItem.setLifecycleOwner(lifecycleOwner);
        cardPhoneItem.setLifecycleOwner(lifecycleOwner);
        cardAddressItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks one of fourteen local field ids, 0–13, and its handler; for example,
        // id 5 with fieldId BR._all reaches onInfoItem5Changed, which sets 0x20 and returns true.
        switch (localFieldId) {
            case 0 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem0Changed(fieldId);
            }
            case 1 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem1Changed(fieldId);
            }
            case 2 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem2Changed(fieldId);
            }
            case 3 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem3Changed(fieldId);
            }
            case 4 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem4Changed(fieldId);
            }
            case 5 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem5Changed(fieldId);
            }
            case 6 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem6Changed(fieldId);
            }
            case 7 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem7Changed(fieldId);
            }
            case 8 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem8Changed(fieldId);
            }
            case 9 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem9Changed(fieldId);
            }
            case 10 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem10Changed(fieldId);
            }
            case 11 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem11Changed(fieldId);
            }
            case 12 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem12Changed(fieldId);
            }
            case 13 : {
                com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding infoItem = (com.dramelio.recopos.databinding.LayoutVipCardDetailInfoItemBinding) object;
                return onInfoItem13Changed(fieldId);
            }
        }
        // Reached for any localFieldId outside 0–13; false tells the caller this binding marked
        // nothing dirty.
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 1 << localFieldId, here 0x1, and returns
     * true; a change to a single property of the item returns false and leaves the flags
     * unchanged. The thirteen handlers below repeat this with bits 0x2 through 0x2000.
     */
    public final boolean onInfoItem0Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem1Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem2Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem3Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem4Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem5Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem6Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem7Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem8Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem9Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem10Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem11Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInfoItem12Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is the highest child bit; the next one, 0x4000, belongs to the label refresh that
     * only invalidateAll sets.
     */
    public final boolean onInfoItem13Changed(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving while views are
        // written sets a fresh bit for the next pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4000 causes work in this class: the label becomes the coupon string resource
        // followed by a colon, so a resource value X is shown as X:. Child bits 0x1–0x2000 are
        // consumed here without any view change.
        if ((dirtyFlags & 0x4000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, java.lang.String.format("%s:", this.cardNameText.getResources().getString(R.string.coupon)));
        }
        // Each child then applies its own pending bindings in the same pass, after the label has
        // been written.
        executeBindingsOn(cardBalanceItem);
        executeBindingsOn(cardRemarkItem);
        executeBindingsOn(cardGenderItem);
        executeBindingsOn(cardEmailItem);
        executeBindingsOn(cardLevelItem);
        executeBindingsOn(cardCreateDateItem);
        executeBindingsOn(cardOtherItem);
        executeBindingsOn(cardNumberItem);
        executeBindingsOn(cardPointsItem);
        executeBindingsOn(cardBirthdayItem);
        executeBindingsOn(cardStatusItem);
        executeBindingsOn(cardExpireItem);
        executeBindingsOn(cardPhoneItem);
        executeBindingsOn(cardAddressItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoItem0
        flag 1 (0x2L): infoItem1
        flag 2 (0x4L): infoItem2
        flag 3 (0x8L): infoItem3
        flag 4 (0x10L): infoItem4
        flag 5 (0x20L): infoItem5
        flag 6 (0x40L): infoItem6
        flag 7 (0x80L): infoItem7
        flag 8 (0x100L): infoItem8
        flag 9 (0x200L): infoItem9
        flag 10 (0x400L): infoItem10
        flag 11 (0x800L): infoItem11
        flag 12 (0x1000L): infoItem12
        flag 13 (0x2000L): infoItem13
        flag 14 (0x4000L): null
    flag mapping end*/
}
