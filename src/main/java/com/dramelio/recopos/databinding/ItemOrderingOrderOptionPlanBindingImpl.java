/*
 * Maps a plan option item layout into a seven-slot array and passes the slots to the parent, whose
 * constructor drops the extraText view and stores the rest under two names each. No variables or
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
import androidx.databinding.DataBindingComponent;

public class ItemOrderingOrderOptionPlanBindingImpl extends ItemOrderingOrderOptionPlanBinding  {

    /**
     * Maps each view id in the layout to a slot from 1 to 6; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.unit_text, 3);
        sViewsWithIds.put(R.id.qtyText, 4);
        sViewsWithIds.put(R.id.planNameText, 5);
        sViewsWithIds.put(R.id.footerTextView, 6);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemOrderingOrderOptionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one more than the highest slot, 6, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemOrderingOrderOptionPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the parent's parameter order, titleText gets slot 2, iconLayout slot 1, rootLayout
        // slot 0, priceText slot 5, qtyText slot 4, extraText slot 6 and unitText slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Clears the tag of the root, which the parent stored as rootLayout, after mapping;
        // setRootTag then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because invalidateAll and executeBindings may run on
                // different threads; requestRebind runs after the lock is released.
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
