/*
 * Concrete binding for a layout with six view slots. The public constructor walks the inflated
 * tree with mapBindings, and the private constructor casts each slot and passes it to the base
 * class: slot 0 is the root LinearLayout and slots 1 to 5 come from the id table. No expressions
 * are bound, so the dirty-flag methods are only bookkeeping. invalidateAll sets one bit and
 * schedules a rebind, and executeBindings clears that bit without writing to any view.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutSettingBillFormatEditDetailsBindingImpl extends LayoutSettingBillFormatEditDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.button, 4);
        sViewsWithIds.put(R.id.secondIcon, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     * executeBindings resets it to 0, so any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutSettingBillFormatEditDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, the root plus the five ids in sViewsWithIds, and the null means the
        // layout declares no include entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutSettingBillFormatEditDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the view found at
        // that slot: for example, slot 4 (R.id.button) goes in as the Button argument, and a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        // secondLayout is slot 0, the root, so this clears the root's tag before setRootTag
        // attaches the binding to it.
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 so the first scheduled pass runs executeBindings once.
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
        // Reads under the same lock as invalidateAll and executeBindings, so a caller sees either
        // the pending 0x1 or the cleared 0.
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
        // No observable fields are registered (the local field count is 0), so a field change
        // never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
