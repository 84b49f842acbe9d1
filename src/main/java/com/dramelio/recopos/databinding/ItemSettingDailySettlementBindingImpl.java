/*
 * Fills the daily settlement item binding from an inflated view and tracks a one-bit dirty state.
 * No variables or expressions are declared, so a rebind only clears the flags and the views keep
 * whatever the layout gave them.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class ItemSettingDailySettlementBindingImpl extends ItemSettingDailySettlementBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the six-element array built by mapBindings; slot 0 is
        // not listed and is taken as summaryLayout.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.ll_header, 1);
        viewIndexMap.put(R.id.tv_daily_settlement_detail_cash, 2);
        viewIndexMap.put(R.id.tv_daily_settlement_detail_card, 3);
        viewIndexMap.put(R.id.tv_daily_settlement_detail_other, 4);
        viewIndexMap.put(R.id.tv_daily_settlement_summary_total, 5);
    }

    public ItemSettingDailySettlementBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, viewIndexMap));
    }

    private ItemSettingDailySettlementBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order decides which slot each field gets: detailLayout is slot 1 (ll_header)
        // and totalText, cashText, cardText and otherText are slots 2 to 5 in map order, so
        // editing the map moves views between fields.
        super(component, view, 0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        summaryLayout.setTag(null);
        // Links the root view to this binding once the tag on slot 0 has been cleared.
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
