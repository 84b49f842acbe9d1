/*
 * Binds the product row layout, which has no variables. It maps six views, with the root layout in
 * slot 0 and the five children found by id, and its executeBindings only clears the dirty flag.
 * The constructor clears the root's layout marker, registers the binding on the root, and
 * schedules a first bind.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class ItemShopTableTurnProductBindingImpl extends ItemShopTableTurnProductBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are positions in the array from mapBindings. The constructor relies on them,
        // for example reading unit_text from slot 4 and quantity_input from slot 5.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.subtotal_text, 3);
        sViewsWithIds.put(R.id.unit_text, 4);
        sViewsWithIds.put(R.id.quantity_input, 5);
    }

    public ItemShopTableTurnProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root, found by its layout tag, and slots 1 to 5 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemShopTableTurnProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // contentLayout is the root in slot 0; its layout tag is cleared once the reference is
        // held.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks a bind as pending; no view depends on it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no change notification can arrive here.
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
