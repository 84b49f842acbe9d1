/*
 * Binds a category block to its slots. The outer LinearLayout in slot 0 is kept here as
 * rootLayout3, while the parent's rootLayout is the RelativeLayout from slot 1. No variables are
 * declared, so a rebind just clears the flag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class ItemSettingDailySettlementDetailsCategoryBindingImpl extends ItemSettingDailySettlementDetailsCategoryBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout3;

    static {
        // Ids mapped to slots 1 to 5 of the six-element array from mapBindings; slot 0 is the
        // LinearLayout kept as rootLayout3.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rl_heard, 1);
        viewIndexMap.put(R.id.tv_name, 2);
        viewIndexMap.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.tv_value, 4);
        viewIndexMap.put(R.id.item_list, 5);
    }

    public ItemSettingDailySettlementDetailsCategoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, viewIndexMap));
    }

    private ItemSettingDailySettlementDetailsCategoryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // By slot, rootLayout is rl_heard (1), itemList is item_list (5), titleText is tv_title
        // (3), totalText is tv_value (4) and countText is tv_name (2); changing the map or these
        // indexes changes which view each field holds.
        super(component, view, 0,
                (RelativeLayout) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        rootLayout3 = (LinearLayout) bindings[0];
        // Clears the tag on slot 0 before setRootTag ties the root view to this binding.
        rootLayout3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
