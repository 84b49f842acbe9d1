/*
 * Binds a row for one ShopTableAreaDto, showing the area's name and marking the row checked when a
 * shared LiveData holds that same area object. setArea and setAreaLive store their values and
 * raise dirty bits. The LiveData is observed in slot 0, so a new value marks the row dirty again
 * through onFieldChange. executeBindings takes and clears the bits under the lock, then updates
 * only what they call for: the checked state and indicator on any change, and the name text only
 * when the area itself or everything changed.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bean.util.PosHelper;

public class ItemShopTableMergeSelectAreaBindingImpl extends ItemShopTableMergeSelectAreaBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View indicatorView;

    public ItemShopTableMergeSelectAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 tagged views into an array indexed by binding slot: 0 is the
        // root, 1 the checked text and 2 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemShopTableMergeSelectAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only the areaLive LiveData is observed, in slot
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView = (android.view.View) bindings[2];
        this.indicatorView.setTag(null);
        this.checkedText.setTag(null);
        setRootTag(root);
        // Starts a pass with bit 0x4 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits. 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is rewritten.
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
        // Id 37 routes to setArea and 12 to setAreaLive; any other id is ignored and reported as
        // not set by returning false.
        if (37 == variableId) {
            setArea((com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto) variable);
        }
        else if (12 == variableId) {
            setAreaLive((androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto>) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setAreaLive(@Nullable androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto> AreaLive) {
        // Moves the slot-0 listener from the old LiveData to the new one, or drops it on null, so
        // later value changes reach onFieldChange.
        updateLiveDataRegistration(0, AreaLive);
        this.mAreaLive = AreaLive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAreaLive(fieldId);
        }
        return false;
    }
    public final boolean onChangeAreaLive(int fieldId) {
        // Only change id 0 marks areaLive dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto area = mArea;
        boolean areaChecked = false;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto> areaLive = mAreaLive;
        java.lang.String areaAreaName = null;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto areaLiveValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only for bits 0x2 or 0x4, so a change coming from areaLive
                // alone (0x1) leaves the text untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read area.areaName
                    areaAreaName = ((area != null) ? area.getAreaName() : null);
                }

                // Checked is reference equality between the LiveData value and area, so an equal
                // but distinct DTO object leaves the row unchecked. When both the value and area
                // are null, the row counts as checked.
                if (areaLive != null) {
                    // read areaLive.value
                    areaLiveValue = areaLive.getValue();
                }

                // read areaLive.value == area
                areaChecked = (areaLiveValue) == (area);
        }
        // The indicator and the check mark both follow areaChecked and are rewritten on any dirty
        // bit.
        if ((dirtyFlags & 0x7L) != 0) {
            PosHelper.setVisibilityBinding(this.indicatorView, areaChecked);
            this.checkedText.setChecked(areaChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkedText, areaAreaName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaLive
        flag 1 (0x2L): area
        flag 2 (0x4L): null
    flag mapping end*/
}
