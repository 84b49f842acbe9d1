/*
 * Connects the table status card layout to its views without setting any of them. The status
 * variable is accepted but not used, and executeBindings only clears the dirty flag. The
 * constructor maps three views: the root card from its layout tag, and the indicator and text by
 * id. It then schedules a first bind.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableStatus;

public class ItemShopTableStatusBindingImpl extends ItemShopTableStatusBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are what the constructor casts to the indicator view and the status text.
        sViewsWithIds.put(R.id.status_indicator, 1);
        sViewsWithIds.put(R.id.status_text, 2);
    }

    public ItemShopTableStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemShopTableStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        // statusCard is the root in slot 0; its layout tag is cleared now that the reference is
        // held.
        this.statusCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only makes hasPendingBindings return true until executeBindings zeroes
                // it.
                mDirtyFlags = 0x2L;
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
        // Returns true only for this id, so the status variable counts as handled; every other id
        // returns false.
        if (86 == variableId) {
            // the status variable is accepted but not bound to any view
            ShopTableStatus status = (ShopTableStatus) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared in the super call, so no change notification can reach
        // this method.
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
