/*
 * Shows an area's name on a checkable option inside a card. setArea stores the area, sets bit 0
 * and schedules a rebind. executeBindings then copies and clears the bits under the lock and
 * writes the name to the check view. The area is not registered for change callbacks, so edits to
 * the same area object appear only after another setArea or invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPrintAreaOptionBindingImpl extends ItemPrintAreaOptionBinding {

    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public ItemPrintAreaOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2: slot 0 is the root card and slot 1 is the check view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPrintAreaOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
            );
        // Clears the locating tags on both the check view and the root card before setRootTag
        // attaches this binding.
        this.areaCheck.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is inside the 0x3 mask in executeBindings, so a full invalidation rewrites
                // the name.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 37 is recognised. It routes to setArea, and any other id returns false.
        if (37 == variableId) {
            setArea((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto Area) {
        // Only the reference is stored, with no registration, so no callbacks come from the area
        // itself.
        this.mArea = Area;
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
        // Copying and clearing under the lock keeps any bit set during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto area = mArea;
        java.lang.String areaAreaName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null area leaves areaAreaName null, and that null is passed to the text
                // adapter.
                if (area != null) {
                    areaAreaName = area.getAreaName();
                }
        }
        // Written on an area change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCheck, areaAreaName);
        }
    }
    // bit 0: area, bit 1: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
