/*
 * Fills one selectable material row: the TextView shows the material's name and unit joined by a
 * slash, and the root is colored by position parity. setMaterial sets bit 0x1 and setPosition sets
 * bit 0x2; each then notifies and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock. It rebuilds the text when 0x1 or the full-rebind bit 0x4 is set, and the
 * background when 0x2 or 0x4 is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemMaterialOpStatisticsSelectMaterialBindingImpl extends ItemMaterialOpStatisticsSelectMaterialBinding {

    /**
     * Only the icon is found by id, into slot 2; the name TextView in slot 1 is found by its
     * layout tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_icon, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMaterialOpStatisticsSelectMaterialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the tagged name view and the id-mapped icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemMaterialOpStatisticsSelectMaterialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The name view is written by executeBindings, so, like the root, its mapping tag is reset
        // after being found.
        this.nameView.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass fills both the text and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (37 == variableId) {
            setMaterial((com.dramelio.recopos.mvvm.model.bean.SelectedMaterial) variable);
        }
        else if (60 == variableId) {
            // The (int) cast on an Object unboxes an Integer: a null value throws a
            // NullPointerException and another type throws a ClassCastException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaterial(@Nullable com.dramelio.recopos.mvvm.model.bean.SelectedMaterial Material) {
        this.mMaterial = Material;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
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
        java.lang.String java_lang_String_0 = null;
        java.lang.String materialName = null;
        com.dramelio.recopos.mvvm.model.bean.SelectedMaterial material = mMaterial;
        int positionInt0 = 0;
        boolean positionBoolean0 = false;
        java.lang.String materialUnitName = null;
        int position = mPosition;
        int android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = 0;

        // 0x5 is the material bit plus the full-rebind bit. For name Flour and unit kg the text
        // becomes Flour/kg.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null material both parts stay null, and String.format renders the text as
                // null/null.
                if (material != null) {
                    // read material.unitName
                    materialUnitName = material.getUnitName();
                    // read material.name
                    materialName = material.getName();
                }


                // read String.format("%s/%s", material.name, material.unitName)
                java_lang_String_0 = java.lang.String.format("\u0025\u0073/\u0025\u0073", (materialName), (materialUnitName));
        }
        // 0x6 is the position bit plus the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                positionInt0 = (position);
                // even rows and odd rows get different background colors
                positionBoolean0 = (((positionInt0) % (2))) == (0);
            // 0x8 and 0x10 only mark the chosen branch in the local copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Position 1 gives row_odd_background and position 0 gives tab_unselected.
                android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = getColorFromResource(this.mboundView0, positionBoolean0 ? R.color.tab_unselected : R.color.row_odd_background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, java_lang_String_0);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0));
        }
    }
    // dirty flags: 0x1L material, 0x2L position, 0x4L full rebind, 0x8L/0x10L chosen background
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
