/*
 * Shows one key/value pair in two text views. setItem stores the pair, sets bit 0x1, notifies
 * observers and schedules a rebind; executeBindings later writes the pair's first element to
 * keyText and its second to valueText. Bit 0x2 marks a full invalidation and is set at
 * construction, so the first pass writes both views. The flags are read and cleared under the
 * binding's lock, while the views are written outside it.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;

public class ItemOrderSettlementVipCardInfoBindingImpl extends ItemOrderSettlementVipCardInfoBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView keyText;

    @NonNull
    private final TextView valueText;

    public ItemOrderSettlementVipCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two text views. No id map is passed, so the views are
        // found by their binding tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemOrderSettlementVipCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.keyText = (TextView) bindings[1];
        this.keyText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            // Unchecked cast: a value that is not a Pair throws ClassCastException here.
            setItem((Pair<String,String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Pair<String,String> item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Pair<String,String> item = mItem;
        // Either bit triggers the write. After construction plus one setItem the flags are 0x2 |
        // 0x1 = 0x3, and 0x3 & 0x3 is nonzero, so both views are set. A null item sets both texts
        // to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, item != null ? item.first : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, item != null ? item.second : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
