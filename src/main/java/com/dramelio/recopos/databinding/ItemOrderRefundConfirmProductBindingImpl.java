/*
 * Implements the refund confirmation row, which has no variables and no expressions. mapBindings
 * fills six slots, five by id and the root by tag. The private constructor passes them to the
 * superclass, which stores each view under two names.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemOrderRefundConfirmProductBindingImpl extends ItemOrderRefundConfirmProductBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id chooseBtn lands in slot 1, which the constructor passes as nameText.
        // Ids and field names do not line up one to one, so follow the slots.
        sViewsWithIds.put(R.id.chooseBtn, 1);
        sViewsWithIds.put(R.id.quantityText, 2);
        sViewsWithIds.put(R.id.totalText2, 3);
        sViewsWithIds.put(R.id.discountText, 4);
        sViewsWithIds.put(R.id.priceText2, 5);
    }

    public ItemOrderRefundConfirmProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemOrderRefundConfirmProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slot 1 nameText, 2 quantityText, 5 priceText, 3 totalText, 4 discountText, 0
        // containerLayout. The root is therefore both containerLayout and rootLayout.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[0]);
        // The root is the only view found by tag, so its tag is the only one to clear.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id and stores nothing, because this layout declares no variables.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
