/*
 * Turns an inflated root into a typed binding. mapBindings places the root at slot 0 and each
 * id-mapped view at the slot given by the id table. The private constructor casts slots 1 to 7 to
 * the parent's field types. Nothing is bound from data, so executeBindings only resets the dirty
 * flag, and hasPendingBindings is true just between a rebind request and that reset.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class FragmentStatementVipCancelCardBindingImpl extends FragmentStatementVipCancelCardBinding {

    /**
     * Slots here must line up with the casts below. For example, layout_empty is at 4 and
     * layout_page at 5, and both are cast to LinearLayout in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_print, 1);
        sViewsWithIds.put(R.id.iv_next, 2);
        sViewsWithIds.put(R.id.iv_previous, 3);
        sViewsWithIds.put(R.id.layout_empty, 4);
        sViewsWithIds.put(R.id.layout_page, 5);
        sViewsWithIds.put(R.id.rv_statement, 6);
        sViewsWithIds.put(R.id.tv_page_indicator, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStatementVipCancelCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentStatementVipCancelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores the binding reference on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed last so the first rebind request acts on fully initialised fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initial value with all bits set; invalidateAll in the constructor overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
