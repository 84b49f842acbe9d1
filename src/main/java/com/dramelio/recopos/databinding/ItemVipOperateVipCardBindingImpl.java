/*
 * Binds a member card type to the item_vip_operate_vip_card views: the card's getMemberCard text
 * goes into a private name TextView, while the icon and five buttons are only located and passed
 * to the parent. Dirty bits link the steps. setMemberCardType sets 0x1 and invalidateAll sets 0x2.
 * After requestRebind, executeBindings reads and clears the bits and rewrites the name when either
 * bit is set.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

public class ItemVipOperateVipCardBindingImpl extends ItemVipOperateVipCardBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from these ids. Slots 0 and 1, the root LinearLayout and the name
        // text, are not in this table, and mapBindings gets 8 slots to cover them all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.llVipOperateCardTypeReadCard, 3);
        sViewsWithIds.put(R.id.tvVipOperateCardTypeRecharge, 4);
        sViewsWithIds.put(R.id.tvVipOperateCardTypeOpenCard, 5);
        sViewsWithIds.put(R.id.tvVipOperateCardTypeExchangeCard, 6);
        sViewsWithIds.put(R.id.tvVipOperateCardTypeBillingRecord, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView nameText;

    public ItemVipOperateVipCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemVipOperateVipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (Button) bindings[6]
                , (Button) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks everything dirty. Combined with bit 0x1 from a variable change it gives
            // 0x3, the mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.cardTypeInfo == variableId) {
            setMemberCardType((MemberCardTypeInfoDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMemberCardType(@Nullable MemberCardTypeInfoDto memberCardType) {
        this.mMemberCardType = memberCardType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardTypeInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one lock means a setter that runs after this point sets its
            // bit on a zeroed word and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberCardTypeInfoDto memberCardType = mMemberCardType;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a card type whose getMemberCard returns a name shows that name, and a null
            // card type sets the text to null.
            TextViewBindingAdapter.setText(this.nameText, memberCardType != null ? memberCardType.getMemberCard() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
