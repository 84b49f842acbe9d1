/*
 * Concrete binding for the split-bill keypad page. The static table assigns six view ids to slots
 * 1 to 6 of the array that mapBindings fills, with slot 0 holding the root LinearLayout. The
 * constructor casts those slots into the superclass fields. With no variables, a rebind only
 * clears the dirty word.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPagerSplitBillNkvBindingImpl extends ItemPagerSplitBillNkvBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots decide the casts. keypad gets slot 1 and layoutContainer slot 2. amountText gets
        // slot 4, the view with id txtNext, and titleText gets slot 6, the view with id
        // titleText6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keypad, 1);
        sViewsWithIds.put(R.id.layoutContainer, 2);
        sViewsWithIds.put(R.id.cardSecond, 3);
        sViewsWithIds.put(R.id.txtNext, 4);
        sViewsWithIds.put(R.id.cardFirst3, 5);
        sViewsWithIds.put(R.id.titleText6, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemPagerSplitBillNkvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is slot 0 plus the six slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPagerSplitBillNkvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout lives only in slot 0, so it is kept here as rootLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The single bit 0x1 just marks a pending pass for hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind, so the pass only clears the bits.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
