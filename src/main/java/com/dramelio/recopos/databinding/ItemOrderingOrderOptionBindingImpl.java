/*
 * Holds the views of a swipeable list item layout with a tag bar and a nested RecyclerView. The
 * public constructor maps the inflated tree into a fifteen-slot array, and the private constructor
 * hands every slot, including the root in slot 0, to the parent class in its parameter order. No
 * variables or observable fields are bound, so invalidateAll sets a dirty bit and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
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
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.TagBar;
import com.daimajia.swipe.SwipeLayout;

public class ItemOrderingOrderOptionBindingImpl extends ItemOrderingOrderOptionBinding  {

    /**
     * Maps each view id in the layout to a slot from 1 to 14; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout2, 1);
        sViewsWithIds.put(R.id.titleText7, 2);
        sViewsWithIds.put(R.id.twoKeyLayout, 3);
        sViewsWithIds.put(R.id.iconImage, 4);
        sViewsWithIds.put(R.id.ll_ordering_order_option_5, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.unit_text, 7);
        sViewsWithIds.put(R.id.qtyText, 8);
        sViewsWithIds.put(R.id.takeawayFeeView, 9);
        sViewsWithIds.put(R.id.tagBar_order_product_wait_list_6, 10);
        sViewsWithIds.put(R.id.planNameText, 11);
        sViewsWithIds.put(R.id.footerTextView, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.view_ordering_order_option_14, 14);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ItemOrderingOrderOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 is one more than the highest slot, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemOrderingOrderOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order decides which view lands in which field: slot 6 comes
        // first, slot 4 second, then slot 3, then slot 0, the root, as a LinearLayout; slot 14 is
        // passed as a plain View, so it has no narrower type.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[13]
            , (SwipeLayout) bindings[1]
            , (TagBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (View) bindings[14]
            );
        // rootLayout here is the field the parent set from slot 0; its tag is cleared after
        // mapping and setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock because invalidateAll and executeBindings may run on
                // different threads; requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the bit.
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
        // With a local field count of 0 nothing is observed, so a field change never asks for a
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
