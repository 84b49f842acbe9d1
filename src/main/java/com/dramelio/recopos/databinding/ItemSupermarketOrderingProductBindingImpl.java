/*
 * Binds one CategoryDto: its display name goes to nameText. On a full rebind, the nested item list
 * gets nested scrolling turned off and its item animator removed. setCategory sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings acts on whichever bits are set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;

public class ItemSupermarketOrderingProductBindingImpl extends ItemSupermarketOrderingProductBinding {

    @NonNull
    public final LinearLayout mboundView0;

    public ItemSupermarketOrderingProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots filled from binding tags: the root, nameText and itemList.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSupermarketOrderingProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The first bind runs with bit 0x2, so the list setup below happens once at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (37 == variableId) {
            // Id 37 is handled by casting the value to CategoryDto; any other id returns false.
            setCategory((CategoryDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryDto Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits together, so a category set during binding triggers
            // another pass.
            mDirtyFlags = 0;
        }
        String categoryDisplayName = null;
        CategoryDto category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves the name null, so nameText is cleared.
                if (category != null) {
                    // read category.displayName
                    categoryDisplayName = category.getDisplayName();
                }
        }
        // Example: the constructor leaves 0x2, so this runs; a later setCategory leaves 0x1, and
        // 0x1 & 0x2 = 0, so the list setup is not repeated.
        if ((dirtyFlags & 0x2L) != 0) {

            // View.setNestedScrollingEnabled exists from API 21, hence the build check.
            if (getBuildSdkInt() >= 21) { itemList.setNestedScrollingEnabled(false); }
            this.itemList.setItemAnimator(null);
        }
        // The name is written when either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, categoryDisplayName);
        }
    }
    /**
     * All bits are set until the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
