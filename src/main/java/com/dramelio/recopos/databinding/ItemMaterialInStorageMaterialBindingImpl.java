/*
 * Binds the in-storage material card layout, whose title view is found by id rather than by
 * binding tag. The item variable is only stored: setItem and setVariable assign mItem without
 * touching the flags, and executeBindings just clears them. As a result, no view text is derived
 * from the item here.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;

public class ItemMaterialInStorageMaterialBindingImpl extends ItemMaterialInStorageMaterialBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the title_text id to binding index 1, so mapBindings places that view at
        // bindings[1] for the superclass constructor.
        sViewsWithIds.put(R.id.title_text, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final CardView mboundView0;

    public ItemMaterialInStorageMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root card and index 1 is the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemMaterialInStorageMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings
                // clears it.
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
        boolean variableSet;
        // Id 37 sets the item field directly instead of calling setItem.
        if (37 == variableId) {
            mItem = (MaterialInStorageMaterialAdapter.MaterialItem) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable MaterialInStorageMaterialAdapter.MaterialItem Item) {
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, and that ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
