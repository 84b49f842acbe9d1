/*
 * Binds an order product list row that has no variables or expressions. The constructor maps ten
 * views, nine by id and the LinearLayout root by tag, and forwards the nine, including a TagBar
 * and a RecyclerView, to the superclass. It then requests a rebind that only clears the dirty
 * flag. setVariable reports every id as accepted and onFieldChange reports no change, because
 * nothing is observed.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.TagBar;

public class ItemOrderProductWaitListBindingImpl extends ItemOrderProductWaitListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 9; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.twoKeyLayout, 1);
        sViewsWithIds.put(R.id.nameText, 2);
        sViewsWithIds.put(R.id.unit_text, 3);
        sViewsWithIds.put(R.id.qtyText, 4);
        sViewsWithIds.put(R.id.takeawayFeeView, 5);
        sViewsWithIds.put(R.id.tagBar_order_product_wait_list_6, 6);
        sViewsWithIds.put(R.id.planNameText, 7);
        sViewsWithIds.put(R.id.footerTextView, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemOrderProductWaitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemOrderProductWaitListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: 2, 1, 9, 6, 7, 4, 8, 5, 3. Slot 6 is the
        // TagBar and slot 9 the RecyclerView.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[1],
                (RecyclerView) bindings[9], (TagBar) bindings[6], (TextView) bindings[7], (TextView) bindings[4],
                (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind. hasPendingBindings stays true until
        // executeBindings runs.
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
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
