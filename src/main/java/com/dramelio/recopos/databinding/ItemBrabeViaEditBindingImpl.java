/*
 * Wires the views of the scene item layout and turns off nested scrolling on the item list during
 * binding. No variable is observed: setScene only stores a value, and the only dirty bit read is
 * bit 1 from invalidateAll. As a result, executeBindings does work only after an invalidation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemBrabeViaEditBindingImpl extends ItemBrabeViaEditBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the title view's id to binding slot 2, so mapBindings can find that view by id
        // instead of by a layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemBrabeViaEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: slot 0 is the root LinearLayout, slot 1 is the list, and slot 2
        // is the title found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemBrabeViaEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the scene untouched and returns false, which tells the caller that
        // this binding does not take that variable.
        if (37 == variableId) {
            setScene((com.dramelio.recopos.mvvm.model.bean.BrabeVia.Scene) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // the scene variable is not bound to any view
    @Override
    public void setScene(@Nullable com.dramelio.recopos.mvvm.model.bean.BrabeVia.Scene Scene) {
        this.mScene = Scene;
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
        if ((dirtyFlags & 0x2L) != 0) {

            // setNestedScrollingEnabled exists on View only from API 21, so older devices skip the
            // call and keep the list's default scrolling.
            if (getBuildSdkInt() >= 21) {
                this.itemList.setNestedScrollingEnabled(false);
            }
        }
    }
    // bit 1 (0x2L): full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
