/*
 * Binds dialog_pick_business_hours: it maps eight slots, passes the seven views found by id to the
 * superclass in slot order and keeps the root LinearLayout itself. With no expressions in the
 * layout, a rebind only clears the dirty flag, so hasPendingBindings is true from invalidateAll
 * until executeBindings runs.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class DialogPickBusinessHoursBindingImpl extends DialogPickBusinessHoursBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this table, not the visual layout; both kind_picker in slot 3 and
        // time_picker in slot 6 are cast to TimePicker, and panel_spacer in slot 5 to a plain
        // View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.kind_picker, 3);
        sViewsWithIds.put(R.id.panel, 4);
        sViewsWithIds.put(R.id.panel_spacer, 5);
        sViewsWithIds.put(R.id.time_picker, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogPickBusinessHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private DialogPickBusinessHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameters; a cast fails with
        // ClassCastException if a view in the layout changes type.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (TimePicker) bindings[3]
                , (LinearLayout) bindings[4]
                , (View) bindings[5]
                , (TimePicker) bindings[6]
                , (TextView) bindings[7]);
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
        // Reports every variable as set, though none is stored.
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
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
