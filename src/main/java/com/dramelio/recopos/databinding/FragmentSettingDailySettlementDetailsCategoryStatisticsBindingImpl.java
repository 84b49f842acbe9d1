/*
 * Builds the category statistics binding: it finds twelve views by resource id, casts them to the
 * layout, list and text types the base class expects, and keeps the root LinearLayout privately.
 * One long of dirty bits tracks rebinding. invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it without writing to any view, so lists and totals show only what other
 * code puts there.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class FragmentSettingDailySettlementDetailsCategoryStatisticsBindingImpl extends FragmentSettingDailySettlementDetailsCategoryStatisticsBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the title rows, 5 to 8 the lists and 9 to 12 the totals; slot 0 is the
        // root, so the array needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_category_title, 1);
        sViewsWithIds.put(R.id.layout_package_title, 2);
        sViewsWithIds.put(R.id.layout_refund_title, 3);
        sViewsWithIds.put(R.id.layout_return_title, 4);
        sViewsWithIds.put(R.id.rv_category, 5);
        sViewsWithIds.put(R.id.rv_package, 6);
        sViewsWithIds.put(R.id.rv_refund, 7);
        sViewsWithIds.put(R.id.rv_return, 8);
        sViewsWithIds.put(R.id.tv_category_total, 9);
        sViewsWithIds.put(R.id.tv_package_total, 10);
        sViewsWithIds.put(R.id.tv_refund_total, 11);
        sViewsWithIds.put(R.id.tv_return_total, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingDailySettlementDetailsCategoryStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentSettingDailySettlementDetailsCategoryStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type differs from its cast, say a TextView at slot 5, throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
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
        // Accepts any id by returning true and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, so after one pass hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
