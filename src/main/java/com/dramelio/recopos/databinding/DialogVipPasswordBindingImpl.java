/*
 * Ties the VIP password dialog layout to its typed view fields. The public constructor has the
 * library walk the inflated tree once into a 14-slot array, and the private constructor casts each
 * slot into the superclass fields. The layout declares no variables or expressions, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag
 * and never writes to a view.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class DialogVipPasswordBindingImpl extends DialogVipPasswordBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
     * values run from 1 to 13 and must match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_button, 1);
        sViewsWithIds.put(R.id.clear_confirm_password_button, 2);
        sViewsWithIds.put(R.id.clear_password_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.confirm_password_input, 5);
        sViewsWithIds.put(R.id.confirm_password_layout, 6);
        sViewsWithIds.put(R.id.password_input, 7);
        sViewsWithIds.put(R.id.password_layout, 8);
        sViewsWithIds.put(R.id.phone_row, 9);
        sViewsWithIds.put(R.id.send_code_button, 10);
        sViewsWithIds.put(R.id.title_text, 11);
        sViewsWithIds.put(R.id.verification_code_input, 12);
        sViewsWithIds.put(R.id.verification_code_layout, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogVipPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root plus the 13 id slots, so it must stay one more than the highest
        // slot value in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogVipPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[6]
                , (EditText) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (Button) bindings[10]
                , (TextView) bindings[11]
                , (EditText) bindings[12]
                , (LinearLayout) bindings[13]);
        // Slot 0 holds the root LinearLayout, and its tag is cleared once it has been found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag here and stands for a full rebind; it replaces the all-ones
            // start value.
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
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pending rebind has nothing to write and only clears the flags.
        // After that, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1 before any
     * rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
