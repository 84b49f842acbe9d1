/*
 * Binds one row of a prepare list by coloring the row's root LinearLayout according to whether its
 * index is even or odd. The other views are only located through mapBindings and handed to the
 * base class. setIndex records the change as bit 0x2 in mDirtyFlags and calls requestRebind.
 * executeBindings later snapshots and clears those bits under the lock, and redraws the background
 * only when the index bit or the full-rebind bit 0x4 is set. setItem stores the item without
 * setting a bit, and executeBindings reads only the index.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemMaterialInStoragePrepareBindingImpl extends ItemMaterialInStoragePrepareBinding {

    /**
     * Maps layout view ids to slots in the bindings array that mapBindings fills; slots 1 to 4
     * come from these ids and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_icon, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_price, 3);
        sViewsWithIds.put(R.id.item_tv_unit, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMaterialInStoragePrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemMaterialInStoragePrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already found this view, so its tag is reset to null once the field
        // holds the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-rebind bit, so the
        // first executeBindings paints the background.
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
        // 37 and 60 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false. A null value for 60 fails the int unboxing with a NullPointerException.
        if (37 == variableId) {
            setItem((com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter.PrepareItem) variable);
        }
        else if (60 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter.PrepareItem Item) {
        this.mItem = Item;
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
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
            // The snapshot and the clear happen under one lock, so a setter that runs afterwards
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexInt0 = 0;
        boolean indexBoolean0 = false;
        int android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = 0;

        indexInt0 = mIndex;

        // 0x6 covers both the index bit and the full-rebind bit, so either a new index or
        // invalidateAll recolors the row.
        if ((dirtyFlags & 0x6L) != 0) {



                // even rows and odd rows get different background colors
                indexBoolean0 = (((indexInt0) % (2))) == (0);
            // The 0x8 and 0x10 bits are set only in the local copy and just mark which color
            // branch was taken.
            if((dirtyFlags & 0x6L) != 0) {
                if(indexBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Index 4 gives 4 % 2 == 0, so the row gets tab_unselected. Index 3 or -3 leaves a
                // nonzero remainder, so the row gets row_odd_background.
                android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = getColorFromResource(this.mboundView0, indexBoolean0 ? R.color.tab_unselected : R.color.row_odd_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0));
        }
    }
    // dirty flags: 0x2L index, 0x4L full rebind, 0x8L/0x10L chosen background
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
