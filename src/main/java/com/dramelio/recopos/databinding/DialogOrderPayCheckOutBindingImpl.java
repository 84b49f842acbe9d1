/*
 * Builds the pay check-out binding from an inflated view tree. A static table gives each of ten
 * view ids a slot, mapBindings fills an eleven-slot array with the root at slot 0, and the private
 * constructor casts each slot into the matching field. The layout has no variables or observed
 * fields, so a binding pass only clears the dirty flag that hasPendingBindings reads.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class DialogOrderPayCheckOutBindingImpl extends DialogOrderPayCheckOutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the array indices cast in the private constructor. For
        // example, amount_text goes to slot 3, which is cast to TextView and passed third, as
        // amountText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_icon, 1);
        sViewsWithIds.put(R.id.total_text, 2);
        sViewsWithIds.put(R.id.amount_text, 3);
        sViewsWithIds.put(R.id.submit_button, 4);
        sViewsWithIds.put(R.id.ok_text, 5);
        sViewsWithIds.put(R.id.tip_button, 6);
        sViewsWithIds.put(R.id.email_edit, 7);
        sViewsWithIds.put(R.id.email_button, 8);
        sViewsWithIds.put(R.id.invoice_view, 9);
        sViewsWithIds.put(R.id.invoice_switch, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogOrderPayCheckOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers the root plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DialogOrderPayCheckOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (AutoCompleteTextView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (Switch) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero is ever checked, so 1 is enough to mark a pass as due.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones when the fields initialise, then narrowed to 1 by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
