/*
 * Binds a category block to its slots. The outer LinearLayout in slot 0 is kept as rootLayout4,
 * and the parent's rootLayout is a second LinearLayout from slot 1. With no variables, a rebind
 * only clears the flag.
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

public class ItemSettingDailySettlementDetailsCategoryV2BindingImpl extends ItemSettingDailySettlementDetailsCategoryV2Binding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout4;

    static {
        // Ids mapped to slots 1 to 5 of the six-element array; slot 0 is the LinearLayout kept as
        // rootLayout4.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.rl_heard, 1);
        viewIndexMap.put(R.id.tv_name, 2);
        viewIndexMap.put(R.id.tv_title, 3);
        viewIndexMap.put(R.id.tv_value, 4);
        viewIndexMap.put(R.id.item_list, 5);
    }

    public ItemSettingDailySettlementDetailsCategoryV2BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, viewIndexMap));
    }

    private ItemSettingDailySettlementDetailsCategoryV2BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // By slot, rootLayout is rl_heard (1) and must be a LinearLayout in the layout or this
        // cast fails; itemList is item_list (5), titleText is tv_title (3), totalText is tv_value
        // (4) and countText is tv_name (2).
        super(component, view, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        rootLayout4 = (LinearLayout) bindings[0];
        // Clears the tag on slot 0 before setRootTag ties the root view to this binding.
        rootLayout4.setTag(null);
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
