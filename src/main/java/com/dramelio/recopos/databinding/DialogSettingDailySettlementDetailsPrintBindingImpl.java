/*
 * Maps the inflated daily-settlement print tree onto its binding. View ids pick array slots 1 to
 * 11, and the private constructor casts those slots onto the parent's fields and keeps slot 0 as
 * the root. Afterwards only a dirty flag changes, set to 1 by invalidateAll and cleared by
 * executeBindings, which writes no views.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class DialogSettingDailySettlementDetailsPrintBindingImpl extends DialogSettingDailySettlementDetailsPrintBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the same alphabetical order as the parent's constructor, so
        // R.id.check_box_one goes to slot 3, matching its third argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box_five, 1);
        sViewsWithIds.put(R.id.check_box_four, 2);
        sViewsWithIds.put(R.id.check_box_one, 3);
        sViewsWithIds.put(R.id.check_box_six, 4);
        sViewsWithIds.put(R.id.check_box_three, 5);
        sViewsWithIds.put(R.id.check_box_two, 6);
        sViewsWithIds.put(R.id.first_button, 7);
        sViewsWithIds.put(R.id.image_view, 8);
        sViewsWithIds.put(R.id.linear_layout, 9);
        sViewsWithIds.put(R.id.overview_check_box, 10);
        sViewsWithIds.put(R.id.second_button, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogSettingDailySettlementDetailsPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private DialogSettingDailySettlementDetailsPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[6]
                , (Button) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (CheckBox) bindings[10]
                , (Button) bindings[11]);
        // Distinct from the linearLayout field, which comes from slot 9.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its plain tag is cleared, so
        // DataBindingUtil.getBinding(root) returns it.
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
        // Any id is reported as handled but nothing is stored, so setting a variable never changes
        // what executeBindings does.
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
     * Field initialization sets all ones before the constructor body runs; its invalidateAll call
     * then replaces that with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
