/*
 * Binds a settlement detail row to its views by slot. It keeps the outer LinearLayout itself and
 * passes the rest to the parent. With no variables, a rebind only clears the dirty flag.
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

public class ItemSettingDailySettlementDetailsV2BindingImpl extends ItemSettingDailySettlementDetailsV2Binding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Slot numbers for mapBindings, which builds a five-element array whose slot 0 becomes
        // rootLayout.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_name, 1);
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.tv_value, 3);
        viewIndexMap.put(R.id.v_divider, 4);
    }

    public ItemSettingDailySettlementDetailsV2BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, null, viewIndexMap));
    }

    private ItemSettingDailySettlementDetailsV2BindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // By slot, titleText gets tv_title (2), countText gets tv_value (3), valueText gets
        // tv_name (1) and dividerView gets v_divider (4), so the field names and the ids do not
        // line up one to one.
        super(component, view, 0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (View) bindings[4]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
