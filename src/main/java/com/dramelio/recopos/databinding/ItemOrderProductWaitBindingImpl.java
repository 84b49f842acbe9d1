/*
 * Binds a card layout of order products that has no variables or binding expressions. It maps
 * thirteen views, twelve by id plus the CardView root in slot 0, hands all but the root to the
 * superclass, and keeps the root in mboundView0. The dirty-flag methods fulfil ViewDataBinding:
 * invalidateAll sets one bit, executeBindings clears it and touches no view, and setVariable
 * accepts any id without storing it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemOrderProductWaitBindingImpl extends ItemOrderProductWaitBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are positions in the array that mapBindings fills, and the casts in the
        // private constructor read them back. Changing a number here means changing that cast too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accTopLayout, 1);
        sViewsWithIds.put(R.id.tv_order_product_wait_2, 2);
        sViewsWithIds.put(R.id.ll_main_7, 3);
        sViewsWithIds.put(R.id.tv_order_product_wait_4, 4);
        sViewsWithIds.put(R.id.tv_order_product_wait_5, 5);
        sViewsWithIds.put(R.id.ll_ordering_21, 6);
        sViewsWithIds.put(R.id.rv_ordering_22, 7);
        sViewsWithIds.put(R.id.centerLayout, 8);
        sViewsWithIds.put(R.id.tv_main_6, 9);
        sViewsWithIds.put(R.id.planNameText, 10);
        sViewsWithIds.put(R.id.footerTextView, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }
    @NonNull
    public final CardView mboundView0;

    public ItemOrderProductWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in the id table, which leaves slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemOrderProductWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order: 1, 8, 6, 3, 7, 10, 2, 11, 4, 5, 9, 12.
        // Slot 2 is the only AppCompatTextView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[8],
                (LinearLayout) bindings[6], (LinearLayout) bindings[3], (RecyclerView) bindings[7],
                (TextView) bindings[10], (AppCompatTextView) bindings[2], (TextView) bindings[11],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (View) bindings[12]);
        this.mboundView0 = (CardView) bindings[0];
        // Removes the root's binding tag after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only marks this binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
