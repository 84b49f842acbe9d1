/*
 * Builds the daily settlement binding: it finds nine views by resource id, casts each to the type
 * the base class expects and keeps the root LinearLayout privately. invalidateAll sets the dirty
 * flag, hasPendingBindings reports it and executeBindings clears it without writing anything into
 * the views, so every value shown comes from code that uses the public fields.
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

public class FragmentSettingDailySettlementBindingImpl extends FragmentSettingDailySettlementBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 follow the base constructor's parameter order; slot 0 is the root, which is
        // why mapBindings is given 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.count_text, 1);
        sViewsWithIds.put(R.id.date_text, 2);
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.next_image, 4);
        sViewsWithIds.put(R.id.prev_image, 5);
        sViewsWithIds.put(R.id.record_list, 6);
        sViewsWithIds.put(R.id.settle_button, 7);
        sViewsWithIds.put(R.id.table_layout, 8);
        sViewsWithIds.put(R.id.total_text, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingDailySettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentSettingDailySettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, empty_view, is cast only to View, so any view type there is accepted; the other
        // casts throw ClassCastException on a mismatch.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (Button) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the same lock that hasPendingBindings and executeBindings take, so all
            // three see one consistent value.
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
        // Always false, so no observed field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
