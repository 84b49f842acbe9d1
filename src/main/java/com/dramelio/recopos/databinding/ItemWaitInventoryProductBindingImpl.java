/*
 * Shows a wait-inventory product in three private text views: name, spec and count.
 * setWaitInventoryProduct stores the product, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and
 * rewrites all three texts when either bit is set. setVariable accepts only
 * BR.waitInventoryProduct and returns false for any other id.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;

public class ItemWaitInventoryProductBindingImpl extends ItemWaitInventoryProductBinding {

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView nameText;

    @NonNull
    private final TextView specText;

    @NonNull
    private final TextView countText;

    public ItemWaitInventoryProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed. The 4 slots are the root LinearLayout and the three text views
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemWaitInventoryProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.specText = (TextView) bindings[2];
        this.specText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.waitInventoryProduct == variableId) {
            setWaitInventoryProduct((WaitInventoryProduct) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWaitInventoryProduct(@Nullable WaitInventoryProduct waitInventoryProduct) {
        this.mWaitInventoryProduct = waitInventoryProduct;
        synchronized (this) {
            // Only bit 0x1 is added, so an invalidateAll bit that is already set stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.waitInventoryProduct);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a product set after this point starts
            // a fresh dirty word and a new rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaitInventoryProduct waitInventoryProduct = mWaitInventoryProduct;
        // All three texts share mask 0x3, so either a new product or a full invalidation refreshes
        // every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, waitInventoryProduct != null ? waitInventoryProduct.getPeroductName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.specText, waitInventoryProduct != null ? waitInventoryProduct.getSpecsName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product empties all three texts. Otherwise, for example, a count of 5 shows
            // as "5" through String.valueOf.
            TextViewBindingAdapter.setText(this.countText, waitInventoryProduct != null ? String.valueOf(waitInventoryProduct.getCount()) : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
