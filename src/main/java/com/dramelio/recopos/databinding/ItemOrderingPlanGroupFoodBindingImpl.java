/*
 * Maps a food card layout into a six-slot array in which the root, slot 0, is a CardView that the
 * parent stores as cardView. The other slots go to the parent in its parameter order. No variables
 * or observable fields are bound, so invalidateAll sets a dirty bit and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.mvvm.view.widget.AutoSplitTextView;

public class ItemOrderingPlanGroupFoodBindingImpl extends ItemOrderingPlanGroupFoodBinding  {

    /**
     * Maps each view id in the layout to a slot from 1 to 5; slot 0 is the root card.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twoKeyLayout, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.unit_text, 4);
        sViewsWithIds.put(R.id.iconImage2, 5);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemOrderingPlanGroupFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is one more than the highest slot, 5, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemOrderingPlanGroupFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the parent's parameter order, nameText gets slot 3, cardView slot 0, iconImage slot
        // 5, thumbImage slot 2, contentLayout slot 1 and priceText slot 4.
        super(bindingComponent, root, 0
            , (AutoSplitTextView) bindings[3]
            , (CardView) bindings[0]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            );
        // cardView is the root here, so its tag is cleared after mapping and setRootTag stores
        // this binding on root.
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
