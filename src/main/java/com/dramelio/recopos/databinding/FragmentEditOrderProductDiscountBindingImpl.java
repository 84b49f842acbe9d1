/*
 * Ties the order product discount layout to its five typed views. The tree is mapped once into six
 * slots, root first, and the private constructor casts slots 1 to 5 in the order the superclass
 * constructor expects. With no variables or expressions, rebinding only clears a single dirty
 * flag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class FragmentEditOrderProductDiscountBindingImpl extends FragmentEditOrderProductDiscountBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // cause_input and et_discount_cause are distinct ids in slots 1 and 4, so each input keeps
        // its own field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cause_input, 1);
        sViewsWithIds.put(R.id.confirm_button, 2);
        sViewsWithIds.put(R.id.et_discount, 3);
        sViewsWithIds.put(R.id.et_discount_cause, 4);
        sViewsWithIds.put(R.id.permission_button, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentEditOrderProductDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentEditOrderProductDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the superclass parameters: EditText, Button, EditText,
        // EditText, Button. A slot holding a view of another type would throw ClassCastException
        // when the layout is bound.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (Button) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (Button) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id is reported as accepted and nothing is kept, since there are no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
