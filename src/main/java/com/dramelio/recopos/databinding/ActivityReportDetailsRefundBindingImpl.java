/*
 * Finds the 16 views of the refund report-details layout, hands them to
 * ActivityReportDetailsRefundBinding, then tracks rebinds with a single dirty bit. mapBindings
 * fills a 17-slot array from the ID table, and the constructor casts slots 1 to 16 and forwards
 * them in order. invalidateAll sets the bit, executeBindings clears it and hasPendingBindings
 * tests it, all under this object's lock.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class ActivityReportDetailsRefundBindingImpl extends ActivityReportDetailsRefundBinding {

    /**
     * Slot numbers follow the parameter order of the parent constructor; slot 0 is kept for the
     * root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.btn_anti_settlement, 2);
        sViewsWithIds.put(R.id.btn_print_bill, 3);
        sViewsWithIds.put(R.id.layout_original_order, 4);
        sViewsWithIds.put(R.id.layout_original_order_info, 5);
        sViewsWithIds.put(R.id.layout_original_order_list, 6);
        sViewsWithIds.put(R.id.layout_remark, 7);
        sViewsWithIds.put(R.id.order_recycler_view, 8);
        sViewsWithIds.put(R.id.order_refund_recycler_view, 9);
        sViewsWithIds.put(R.id.payment_recycler_view, 10);
        sViewsWithIds.put(R.id.tv_order_number, 11);
        sViewsWithIds.put(R.id.tv_original_order_number, 12);
        sViewsWithIds.put(R.id.tv_original_order_table, 13);
        sViewsWithIds.put(R.id.tv_refund_total, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.tv_settlement_sum, 16);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReportDetailsRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the 16 mapped IDs plus the root slot; null means no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ActivityReportDetailsRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit used here.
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
        // Accepts any variable ID, keeps nothing and reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions run; clearing the bit is all that marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
