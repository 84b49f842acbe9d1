/*
 * Maps a plan product row layout into a seven-slot array whose root, slot 0, is a CardView kept
 * here as cardView. Slots 1 to 6 go to the parent in its parameter order. No variables or
 * observable fields are bound, so invalidateAll sets a dirty bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public class ItemOrderingPlanProductBindingImpl extends ItemOrderingPlanProductBinding  {

    /**
     * Maps each view id in the layout to a slot from 1 to 6; slot 0 is the root card.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.unit_text, 3);
        sViewsWithIds.put(R.id.nameText2, 4);
        sViewsWithIds.put(R.id.textSeven, 5);
        sViewsWithIds.put(R.id.quantity_text, 6);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView cardView;

    public ItemOrderingPlanProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot, 6, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemOrderingPlanProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the parent's parameter order, rootLayout gets slot 1, nameText slot 4, quantityText
        // slot 6, priceText slot 2, totalText slot 3 and noteText slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.cardView = (CardView) bindings[0];
        // Clears the root card's tag after mapping; setRootTag then stores this binding on root.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because invalidateAll and executeBindings may run on
                // different threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bit; no view values are written.
            mDirtyFlags = 0;
        }
    }
}
