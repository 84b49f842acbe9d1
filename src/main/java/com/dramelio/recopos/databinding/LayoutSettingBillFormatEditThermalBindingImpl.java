/*
 * Concrete binding whose constructors map five view slots, the root FrameLayout at slot 0 and four
 * ids at slots 1 to 4. Four of them go to the base class, and the root is kept as mboundView0. No
 * expressions are bound, so the dirty-flag methods only track whether a rebind was requested since
 * the last executeBindings.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutSettingBillFormatEditThermalBindingImpl extends LayoutSettingBillFormatEditThermalBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.view22, 2);
        sViewsWithIds.put(R.id.view2, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;

    public LayoutSettingBillFormatEditThermalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus the four ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutSettingBillFormatEditThermalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.divider) goes in as the FrameLayout, slot 3 (R.id.view2) becomes topView
        // and slot 2 (R.id.view22) becomes bottomView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[1]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        // This cast must match the root element of the inflated layout, because mapBindings puts
        // the root at slot 0.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // Returning false tells the framework that no change to any field needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 ends the pending state begun by invalidateAll, and no view is written
            // because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
