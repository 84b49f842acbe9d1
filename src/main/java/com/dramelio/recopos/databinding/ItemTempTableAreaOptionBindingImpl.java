/*
 * Shows one table-area option and checks it when its area UUID equals the selected area's UUID.
 * setArea and setSelectedArea each store their value, set their own dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, then recomputes the single
 * checked flag from both records. Because the result depends on both values, any dirty bit leads
 * to a full recompute.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTempTableAreaOptionBindingImpl extends ItemTempTableAreaOptionBinding {

    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemTempTableAreaOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No extra id map is needed, because both views are bound: the card root at slot 0 and the
        // option view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTempTableAreaOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.optionView.setTag(null);
        // The root card is held here only so its layout tag can be cleared.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which is covered by the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 37 and 12 are the BR ids of the area and selected area variables
        if (37 == variableId) {
            setArea((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto) variable);
        }
        else if (12 == variableId) {
            setSelectedArea((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto) variable);
        }
        else {
            // Unknown variable ids are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto SelectedArea) {
        this.mSelectedArea = SelectedArea;
        synchronized(this) {
            // Bit 0x2 marks the selected area. Changing the selection on one item only rebinds
            // that item, so every visible item must receive the new selection for the checks to
            // stay consistent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto Area) {
        this.mArea = Area;
        synchronized(this) {
            // Bit 0x1 marks this item's area.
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
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto area = mArea;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto selectedArea = mSelectedArea;
        // Stays false unless both UUIDs are available and equal.
        boolean optionViewAreaAreaUuidEqualsSelectedAreaAreaUuid = false;

        // Mask 0x7 covers area, selected area and full refresh. The checked state is recomputed
        // whichever input changed.
        if ((dirtyFlags & 0x7L) != 0) {



                java.lang.String selectedAreaAreaUuid = null;
                java.lang.String areaAreaUuid = null;

                if (area != null) {
                    // read area.areaUuid
                    areaAreaUuid = area.getAreaUuid();
                }

                if (selectedArea != null) {
                    // read selectedArea.areaUuid
                    selectedAreaAreaUuid = selectedArea.getAreaUuid();
                }


                // read area.areaUuid.equals(selectedArea.areaUuid)
                if (areaAreaUuid != null) {
                    optionViewAreaAreaUuidEqualsSelectedAreaAreaUuid = areaAreaUuid.equals(selectedAreaAreaUuid);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setChecked runs on every dirty pass, so a deselected item is unchecked and does not
            // keep a stale checked state.
            this.optionView.setChecked(optionViewAreaAreaUuidEqualsSelectedAreaAreaUuid);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): selectedArea
        flag 2 (0x4L): null
    flag mapping end*/
}
