/*
 * Binds one area item: the area's name goes on a CheckedTextView, the checked state and a badge
 * view follow whether this area is the selected one, and a second TextView shows the position.
 * Each setter records its variable in a bit of mDirtyFlags (area 0x1, selectedArea 0x2, position
 * 0x4, full refresh 0x8) and requests a rebind. executeBindings then reads and clears those bits
 * under the instance lock and refreshes only the views whose inputs changed. Nothing is observed,
 * so the views change only through the setters or invalidateAll.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ItemShopTableAreaBindingImpl extends ItemShopTableAreaBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 2 of the mapped views; the base class has no field for it, and its
     * visibility follows the selection test in executeBindings.
     */
    @NonNull
    public final android.view.View badgeView;

    /**
     * mapBindings collects the layout's four bound views into slots 0 to 3 with no id lookup
     * table, and the private constructor unpacks them.
     */
    public ItemShopTableAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemShopTableAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed; slot 1 becomes checkBox and slot 3
        // becomes nameText in the base class.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (android.view.View) bindings[2];
        this.badgeView.setTag(null);
        this.checkBox.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x8 alone is enough because every mask tested in
                // executeBindings (0xb, 0x9, 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 37 goes to setArea, 12 to setSelectedArea and 52 to setPosition;
        // any other id returns false and changes nothing, and a value of the wrong type fails at
        // the cast.
        if (37 == variableId) {
            setArea((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto) variable);
        }
        else if (12 == variableId) {
            setSelectedArea((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto) variable);
        }
        else if (52 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto Area) {
        this.mArea = Area;
        synchronized(this) {
            // Bit 0x1 feeds both the name text (mask 0x9) and the selection test (mask 0xb); bit
            // 0x2 below reaches only the selection test, and bit 0x4 only nameText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSelectedArea(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto SelectedArea) {
        this.mSelectedArea = SelectedArea;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field was registered that could report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto area = mArea;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto selectedArea = mSelectedArea;
        java.lang.Integer position = mPosition;
        boolean positionGeInteger1100 = false;
        java.lang.String areaAreaName = null;
        java.lang.String stringValueOfPosition = null;
        boolean selectedAreaEqualsArea = false;
        int elseBindingLocal = 0;
        java.lang.String positionGeInteger1100ViewResourcesGetString2131887391NonPositionTo99ValueOfPosition = null;

        // Mask 0xb covers area, selectedArea or a full refresh; the comparison uses ==, so only
        // the same instance counts as selected, and two nulls also match.
        if ((dirtyFlags & 0xbL) != 0) {



                if ((dirtyFlags & 0x9L) != 0 && area != null) {
                    // read area.areaName
                    areaAreaName = area.getAreaName();
                }


                // read selectedArea == area
                selectedAreaEqualsArea = (selectedArea) == (area);
        }
        // Mask 0xc covers position or a full refresh; safeUnbox turns a null position into 0.
        // Example: 150 is over 99, so bit 0x20 is set and the more_than_99 string is shown; 7 sets
        // bit 0x10 and shows 7.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                elseBindingLocal = androidx.databinding.ViewDataBinding.safeUnbox(position);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position) > 99
                positionGeInteger1100 = (elseBindingLocal) > (99);
            if((dirtyFlags & 0xcL) != 0) {
                if(positionGeInteger1100) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The check mark and the PosHelper badge call read the same boolean, so they always agree.
        if ((dirtyFlags & 0xbL) != 0) {

            PosHelper.setVisibilityBinding(this.badgeView, selectedAreaEqualsArea);
            this.checkBox.setChecked(selectedAreaEqualsArea);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, areaAreaName);
        }
        // Only the branch for 99 or less formats the number, so no string is built when the
        // resource string is used.
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(position))
                stringValueOfPosition = java.lang.String.valueOf(elseBindingLocal);
        }
        if ((dirtyFlags & 0xcL) != 0) {


                // read position > 99 ? resource string : String.valueOf(position)
                positionGeInteger1100ViewResourcesGetString2131887391NonPositionTo99ValueOfPosition = ((positionGeInteger1100)) ? (nameText.getResources().getString(R.string.more_than_99)) : (stringValueOfPosition);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, positionGeInteger1100ViewResourcesGetString2131887391NonPositionTo99ValueOfPosition);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): area
        flag 1 (0x2L): selectedArea
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
