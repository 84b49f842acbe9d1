/*
 * Concrete binding for an eight-slot layout. mapBindings fills slot 0 with the root CardView and
 * slots 1 to 7 from the id table, and the private constructor casts and forwards all eight to the
 * base class. No expressions are bound, so the methods below only maintain mDirtyFlags, whose
 * nonzero value means a rebind has been requested and not yet run.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutSettingHardwarePrinterBindingImpl extends LayoutSettingHardwarePrinterBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.labelText, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.button2, 5);
        sViewsWithIds.put(R.id.button22, 6);
        sViewsWithIds.put(R.id.button32, 7);
    }
    /**
     * Starts at -1, and the constructor's invalidateAll replaces that with 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutSettingHardwarePrinterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutSettingHardwarePrinterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id table. Slots 5 to 7 (button2, button22, button32) become the
        // three Buttons, slot 4 (editText) becomes editText, slot 3 (labelText) becomes editText2,
        // slot 1 (tip) becomes editText3 and slot 2 (price_text) becomes textView9.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (CardView) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // cardView is slot 0, the root, so this clears the root's tag ahead of setRootTag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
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
        // Returning false means no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
