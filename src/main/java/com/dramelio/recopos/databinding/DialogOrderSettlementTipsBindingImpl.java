/*
 * Builds the settlement tips binding from an inflated tree. The static table gives eighteen view
 * ids slots 1 to 18, mapBindings fills a nineteen-slot array with the root LinearLayout at slot 0,
 * and the private constructor passes slots 1 to 18 in order to the base constructor, which also
 * fills the aliased fields. The layout has no variables or observed fields, so a binding pass only
 * clears the dirty flag read by hasPendingBindings.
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
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public class DialogOrderSettlementTipsBindingImpl extends DialogOrderSettlementTipsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order here must match the base constructor's parameter order. first_tab at slot 1
        // becomes both firstTab and cashTab, and first_tab_text at slot 2 becomes firstTabText and
        // cashTabText.
        sViewsWithIds.put(R.id.first_tab, 1);
        sViewsWithIds.put(R.id.first_tab_text, 2);
        sViewsWithIds.put(R.id.second_tab, 3);
        sViewsWithIds.put(R.id.second_tab_text, 4);
        sViewsWithIds.put(R.id.first_panel, 5);
        sViewsWithIds.put(R.id.tips_button_a, 6);
        sViewsWithIds.put(R.id.tips_text_a, 7);
        sViewsWithIds.put(R.id.tips_panel_a, 8);
        sViewsWithIds.put(R.id.tips_button_b, 9);
        sViewsWithIds.put(R.id.tips_text_b, 10);
        sViewsWithIds.put(R.id.tips_panel_b, 11);
        sViewsWithIds.put(R.id.layout_custom_tip, 12);
        sViewsWithIds.put(R.id.et_custom_tip, 13);
        sViewsWithIds.put(R.id.second_panel, 14);
        // tip_value_view at slot 15 must be a NumberEditText in the layout, since the private
        // constructor casts it to that type.
        sViewsWithIds.put(R.id.tip_value_view, 15);
        sViewsWithIds.put(R.id.clear_button, 16);
        sViewsWithIds.put(R.id.clear_checked_button, 17);
        sViewsWithIds.put(R.id.tips_confirm_button, 18);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DialogOrderSettlementTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the eighteen table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogOrderSettlementTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (EditText) bindings[13]
                , (LinearLayout) bindings[14]
                , (NumberEditText) bindings[15]
                , (Button) bindings[16]
                , (Button) bindings[17]
                , (Button) bindings[18]);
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
        // Reports success for any id while storing nothing, since this binding holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets to 0, so hasPendingBindings returns false until invalidateAll sets the flag to 1
        // again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
