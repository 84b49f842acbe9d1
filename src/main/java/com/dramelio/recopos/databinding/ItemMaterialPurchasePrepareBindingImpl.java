/*
 * Paints the background of one purchase-prepare row by position parity; the icon, name and price
 * views are only located here, not filled. setPosition sets bit 0x2, notifies and requests a
 * rebind, while setDetail only stores the value. executeBindings snapshots and clears mDirtyFlags
 * under the lock, and recolors the root when the position bit or the full-rebind bit 0x4 is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemMaterialPurchasePrepareBindingImpl extends ItemMaterialPurchasePrepareBinding {

    /**
     * Ids for slots 1 to 3; slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_icon, 1);
        sViewsWithIds.put(R.id.item_tv_name, 2);
        sViewsWithIds.put(R.id.item_tv_price, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMaterialPurchasePrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemMaterialPurchasePrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with only 0x4, so the first pass paints the
        // background.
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
            setDetail((com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto) variable);
        }
        else if (60 == variableId) {
            // A null value fails the unboxing with a NullPointerException.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto Detail) {
        this.mDetail = Detail;
        // the layout binds nothing from the detail
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        // Synchronized because executeBindings reads and clears the same flags under this lock.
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
        // The snapshot and the clear happen together, so a bit set by a setter after this block
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionUnboxed = 0;
        boolean positionBoolean0Lmboun = false;
        int position = mPosition;
        int android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                positionUnboxed = (position);
                // even rows and odd rows get different background colors
                positionBoolean0Lmboun = (((positionUnboxed) % (2))) == (0);
            // 0x8 and 0x10 mark the branch in the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionBoolean0Lmboun) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Position 6 gives tab_unselected and 9 gives row_odd_background. Position -1
                // leaves remainder -1, so it also gets row_odd_background.
                android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = getColorFromResource(this.mboundView0, positionBoolean0Lmboun ? R.color.tab_unselected : R.color.row_odd_background);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0));
        }
    }
    // dirty flags: 0x2L position, 0x4L full rebind, 0x8L/0x10L chosen background
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
