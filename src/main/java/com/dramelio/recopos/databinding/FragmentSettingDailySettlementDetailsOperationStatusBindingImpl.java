/*
 * Concrete binding for the operation status layout. mapBindings gathers a 7-slot array, with the
 * ScrollView root in slot 0 and views found by id in slots 1 to 6, and the constructor passes
 * those views to the superclass in its parameter order. No variables are bound, so the dirty flag
 * only marks the initial pass, and executeBindings clears it.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSettingDailySettlementDetailsOperationStatusBindingImpl extends FragmentSettingDailySettlementDetailsOperationStatusBinding  {

    /**
     * The private constructor casts by these slot numbers; for example, R.id.secondRecyclerView is
     * slot 3 and is passed as the second RecyclerView argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.planNameText, 1);
        sViewsWithIds.put(R.id.footerTextView, 2);
        sViewsWithIds.put(R.id.secondRecyclerView, 3);
        sViewsWithIds.put(R.id.amountTextView, 4);
        sViewsWithIds.put(R.id.firstRecyclerView, 5);
        sViewsWithIds.put(R.id.statusTextView, 6);
    }
    // views
    @NonNull
    public final ScrollView scrollRoot;

    public FragmentSettingDailySettlementDetailsOperationStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentSettingDailySettlementDetailsOperationStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot and parameter order differ: slot 1 (planNameText) goes to the titleTextView
        // parameter and slot 2 (footerTextView) goes to the last parameter.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it and calling requestRebind schedules
                // executeBindings.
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
        // Every id is accepted and its value ignored, since no variables exist.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
