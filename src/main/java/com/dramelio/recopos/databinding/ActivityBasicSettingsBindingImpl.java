/*
 * Binds the basic settings screen: a root LinearLayout that holds a RecyclerView, plus two layouts
 * found by id. The constructor fills four slots through mapBindings and calls invalidateAll, so
 * the first executeBindings pass sees bit 0x1. That pass turns off the RecyclerView's item
 * animator. Nothing else is bound, and no variables or observed fields exist.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityBasicSettingsBindingImpl extends ActivityBasicSettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 come from these ids; slots 0 and 1, the root and the RecyclerView, come
        // from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.contentLayout, 2);
        sViewsWithIds.put(com.dramelio.recopos.R.id.bottomLayout, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBasicSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, match the two tagged views and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBasicSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
        // Accepts every variable id and stores nothing, since no variables are declared.
        return true;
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
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs on each full rebind, and the constructor's invalidateAll triggers the first
            // one.
            this.recyclerView.setItemAnimator(null);
        }
    }
    // bit 0x1: initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
