/*
 * Fills one in-storage result row: the prepare's total price goes into one TextView, the current
 * session user's nick name into another, and a background chosen by position parity onto the root.
 * setPrepare sets bit 0x1 and setPosition sets bit 0x2; each then notifies and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock. The nick name is read from
 * SessionState only when the full-rebind bit 0x4 is set, that is after invalidateAll, so a later
 * change of session user shows up only at the next invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

import app.business.SessionState;

public class ItemMaterialInStorageResultBindingImpl extends ItemMaterialInStorageResultBinding {

    /**
     * Slots 3 to 6 are found by these ids; the root and slots 1 and 2 are found by layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_title, 3);
        sViewsWithIds.put(R.id.div, 4);
        sViewsWithIds.put(R.id.en_tv_totalPrice, 5);
        sViewsWithIds.put(R.id.dv_time, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemMaterialInStorageResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged TextViews and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemMaterialInStorageResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // nameView gets slot 4, countView slot 3, unitView slot 6 and dateView slot 5, in the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set. Every mask in executeBindings includes that bit, so the first pass
        // fills the price, the nick name and the background.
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
            setPrepare((com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare) variable);
        }
        else if (60 == variableId) {
            // The Integer cast is unboxed for setPosition(int), so a null value throws a
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrepare(@Nullable com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare Prepare) {
        this.mPrepare = Prepare;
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
        int positionInt0 = 0;
        boolean positionBoolean0 = false;
        java.lang.String prepareTotalPrice = null;
        com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare prepare = mPrepare;
        int position = mPosition;
        java.lang.String userManagerSessionGetCurrentUserNickName = null;
        int android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = 0;

        // 0x5 is the prepare bit plus the full-rebind bit; with a null prepare the price text is
        // cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (prepare != null) {
                    // read prepare.totalPrice
                    prepareTotalPrice = prepare.getTotalPrice();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                positionInt0 = (position);
                // even rows and odd rows get different background colors
                positionBoolean0 = (((positionInt0) % (2))) == (0);
            // 0x8 and 0x10 live only in the local copy and mark which color branch ran.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Position 2 gives remainder 0, so the row gets tab_unselected; position 5 gets
                // row_odd_background.
                android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0 = getColorFromResource(this.mboundView0, positionBoolean0 ? R.color.tab_unselected : R.color.row_odd_background);
        }
        // Only invalidateAll sets this bit; setPrepare and setPosition never set it, so they leave
        // the nick name text as it was. SessionState.currentUser must be non-null here, or
        // getNickName throws.
        if ((dirtyFlags & 0x4L) != 0) {

                // read the current user's nick name
                userManagerSessionGetCurrentUserNickName = SessionState.currentUser.getNickName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(android_databinding_adapter_ViewBindingAdapter_setBackground_color_mboundView0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prepareTotalPrice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userManagerSessionGetCurrentUserNickName);
        }
    }
    // dirty flags: 0x1L prepare, 0x2L position, 0x4L full rebind, 0x8L/0x10L chosen background
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
