/*
 * Binds a row layout that declares no variables: it only exposes the title, area and space child
 * views and the root layout, so a rebind never changes any view. The constructor maps the views
 * and clears the root's layout marker, then calls invalidateAll, and executeBindings does nothing
 * but reset the dirty flag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dramelio.recopos.R;

public class ItemShopTableReportBindingImpl extends ItemShopTableReportBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found only by resource id. The value stored for each id is its slot in
        // the array that mapBindings returns, which is why the constructor reads area from slot 2,
        // title from slot 1 and space from slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.area, 2);
        sViewsWithIds.put(R.id.space, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemShopTableReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemShopTableReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The single bit 0x1 only marks a bind as pending, and executeBindings clears it without
        // touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero local fields, so nothing is observed and no change
        // can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
