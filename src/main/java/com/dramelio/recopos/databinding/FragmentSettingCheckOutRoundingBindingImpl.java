/*
 * Connects the checkout rounding settings layout to its base binding. It looks up seven views by
 * id, plus the root, and hands them to the base constructor in parameter order. There are no
 * variables or observed fields, so a bind pass only resets the dirty flag. The switch, drop-down
 * and number field receive no values or listeners from this binding.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public class FragmentSettingCheckOutRoundingBindingImpl extends FragmentSettingCheckOutRoundingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 7; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_view, 1);
        sViewsWithIds.put(R.id.second_layout, 2);
        sViewsWithIds.put(R.id.drop_down_select_boxes, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.rounding_layout, 5);
        sViewsWithIds.put(R.id.rounding_value_edit_text, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSettingCheckOutRoundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSettingCheckOutRoundingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the constructor's parameter order: drop-down 3, layout 4, roundingLayout 5,
        // value field 6, switch 1, secondLayout 2, text view 7.
        super(bindingComponent, root, 0
            , (DropDownSelectBoxes) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (NumberEditText) bindings[6]
            , (SimpleSwitch) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which only clears the flag.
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
        // Every id is reported as accepted and ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
