/*
 * Builds the check-update binding from an inflated tree. A fixed table gives each of thirteen view
 * ids an array slot, mapBindings fills slots 0 to 13, and the private constructor casts slots 1 to
 * 13 onto the parent's fields in order, with the root in slot 0. After that the binding only
 * tracks a dirty flag, which executeBindings clears without touching any view.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public class DialogSettingCheckUpdateBindingImpl extends DialogSettingCheckUpdateBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the positions the constructor reads: R.id.dialog_flash maps to
        // 11, and bindings[11] is cast to SimpleSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_return, 1);
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_titles, 3);
        sViewsWithIds.put(R.id.dialog_state, 4);
        sViewsWithIds.put(R.id.dialog_message, 5);
        sViewsWithIds.put(R.id.dialog_detail, 6);
        sViewsWithIds.put(R.id.dialog_voucher, 7);
        sViewsWithIds.put(R.id.dialog_latest_tip, 8);
        sViewsWithIds.put(R.id.dialog_reason, 9);
        sViewsWithIds.put(R.id.dialog_progress, 10);
        sViewsWithIds.put(R.id.dialog_flash, 11);
        sViewsWithIds.put(R.id.dialog_left_bt, 12);
        sViewsWithIds.put(R.id.dialog_right_bt, 13);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogSettingCheckUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus thirteen mapped views; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DialogSettingCheckUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (SimpleSeekBar) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
        // Slot 0 holds the root, which must be a LinearLayout for this cast to succeed.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding stale; requestRebind then schedules a later executeBindings
            // instead of running it here.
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
        // No observed fields are registered, since 0 was passed to super, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag and writes no view, so hasPendingBindings turns false after
            // each pass.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
