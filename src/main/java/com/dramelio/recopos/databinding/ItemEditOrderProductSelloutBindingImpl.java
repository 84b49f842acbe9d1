/*
 * Builds the sellout row binding by scanning the layout into nine slots and passing the found
 * views to the base class in its parameter order. It binds no data; its views are reached through
 * the base class fields, and each bind pass only clears the single dirty flag.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public class ItemEditOrderProductSelloutBindingImpl extends ItemEditOrderProductSelloutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 come from these ids, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceText3, 1);
        sViewsWithIds.put(R.id.plusContainer, 2);
        sViewsWithIds.put(R.id.plusIcon, 3);
        sViewsWithIds.put(R.id.quantity_input, 4);
        sViewsWithIds.put(R.id.minusContainer, 5);
        sViewsWithIds.put(R.id.minusIcon, 6);
        sViewsWithIds.put(R.id.quantityText2, 7);
        sViewsWithIds.put(R.id.dividerTop, 8);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemEditOrderProductSelloutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8, so a new id entry above needs this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemEditOrderProductSelloutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here. Slot 8 goes to divider and slot 4 to quantityInput. Slots 5 and 2 go
        // to the minus and plus containers, and 6 and 3 to their icons. Slot 1 goes to priceText
        // and slot 7 to the quantity text.
        super(bindingComponent, root, 0,
            (View) bindings[8]
, (NumberEditText) bindings[4]
, (FrameLayout) bindings[5]
, (FrameLayout) bindings[2]
, (ImageView) bindings[6]
, (ImageView) bindings[3]
, (TextView) bindings[1]
, (TextView) bindings[7]
);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, and it stays set until executeBindings clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing the value.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
