/*
 * Finds a refund row's five text views and its FrameLayout root through mapBindings, passes the
 * texts to the base class and keeps the root. Nothing is bound or observed. invalidateAll sets bit
 * 0x1 and executeBindings clears it without touching any view, so hasPendingBindings turns false
 * after one pass.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReportDetailsRefundBindingImpl extends ItemReportDetailsRefundBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateText, 1);
        sViewsWithIds.put(R.id.refundCountText, 2);
        sViewsWithIds.put(R.id.refundTypeText, 3);
        sViewsWithIds.put(R.id.refundAmountText, 4);
        sViewsWithIds.put(R.id.refundStatusText, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemReportDetailsRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-listed texts at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemReportDetailsRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: refundTypeText is slot 3, refundCountText slot 2, refundAmountText slot 4,
        // refundNoteText slot 1 (the dateText view) and refundStatusText slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to FrameLayout here, unlike the LinearLayout roots of the other rows.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
