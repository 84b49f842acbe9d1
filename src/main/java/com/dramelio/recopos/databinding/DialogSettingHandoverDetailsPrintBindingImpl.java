/*
 * Concrete binding for the parent's layout. It collects the layout's views into an array indexed
 * through a static id table, passes them to the parent constructor by position and keeps the root
 * frame. The binding has no variables and no observed fields, so a rebind cycle only sets and
 * clears one dirty bit.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSettingHandoverDetailsPrintBindingImpl extends DialogSettingHandoverDetailsPrintBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slots 1 to 6
     * come from this table. The private constructor reads the same slot numbers, for example
     * leftButton in slot 5 becomes firstButton, so an index changed here has to change there too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price_text, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.firstCheckBox, 3);
        sViewsWithIds.put(R.id.secondCheckBox, 4);
        sViewsWithIds.put(R.id.leftButton, 5);
        sViewsWithIds.put(R.id.secondButton2, 6);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;

    public DialogSettingHandoverDetailsPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root slot plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogSettingHandoverDetailsPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot 1 (price_text) fills the
        // parent's title text parameter, and slot 6 (secondButton2) becomes secondButton.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped. setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules the first rebind.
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
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; this binding sets no view property.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
