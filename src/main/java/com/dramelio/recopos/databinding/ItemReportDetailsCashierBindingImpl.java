/*
 * Binds the cashier section of a report: the root and nine identified views are found once, passed
 * to the superclass in a fixed order, and never updated afterwards. There are no variables or
 * observed fields. The dirty flag therefore only records whether the pass scheduled by
 * invalidateAll has run, and that pass just resets it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReportDetailsCashierBindingImpl extends ItemReportDetailsCashierBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 follow the order of these ids; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.tv_report_details_26, 2);
        sViewsWithIds.put(R.id.rightList, 3);
        sViewsWithIds.put(R.id.ll_report_details_cashier_4, 4);
        sViewsWithIds.put(R.id.tv_report_details_cashier_5, 5);
        sViewsWithIds.put(R.id.ll_report_details_cashier_6, 6);
        sViewsWithIds.put(R.id.dot, 7);
        sViewsWithIds.put(R.id.ll_report_details_cashier_8, 8);
        sViewsWithIds.put(R.id.tv_report_details_cashier_9, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemReportDetailsCashierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemReportDetailsCashierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order 6, 4, 8, 3, 7, 5, 9, 2, 1 lines up with the superclass parameters:
        // three LinearLayouts, a RecyclerView, then five TextViews. Renumbering the ids above
        // therefore needs a matching change here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapBindings has read it; setRootTag then tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; the initial all-ones value also counts as pending.
                mDirtyFlags = 1;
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
