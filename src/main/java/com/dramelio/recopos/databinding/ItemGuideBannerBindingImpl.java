/*
 * Fills one banner page. setItem stores the item, marks 0x1 and requests a rebind. executeBindings
 * then loads the item's drawable through ContextCompat with BaseApplication.appContext and sets
 * the text from the item's text resource id. No field is observed, so changes inside a BannerItem
 * appear only after another setItem or invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.BaseApplication;

public class ItemGuideBannerBindingImpl extends ItemGuideBannerBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * 0x1 marks a new item and 0x2 a full refresh; invalidateAll replaces the starting -1 with 0x2
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public ItemGuideBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views and no id map: slot 0 is the LinearLayout root, 1 the image and 2 the
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemGuideBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // Only id 37 is accepted; other ids return false and the value is ignored.
        if (37 == variableId) {
            setItem((com.dramelio.recopos.mvvm.view.adapter.GuideBannerPagerAdapter.BannerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dramelio.recopos.mvvm.view.adapter.GuideBannerPagerAdapter.BannerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false unconditionally, since this binding registers no observable slot that
        // could report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable androidxCoreContentContextCompatGetDrawableAppContextItemResId = null;
        int itemTextResId = 0;
        com.dramelio.recopos.mvvm.view.adapter.GuideBannerPagerAdapter.BannerItem item = mItem;

        // Either bit passes the 0x3 mask, so the image and text are reloaded on both a new item
        // and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item the drawable stays null and the text id stays 0, and both values
                // are still applied below.
                if (item != null) {
                    // read androidx.core.content.ContextCompat.getDrawable(BaseApplication.appContext, item.resId)
                    androidxCoreContentContextCompatGetDrawableAppContextItemResId = androidx.core.content.ContextCompat.getDrawable(BaseApplication.appContext, item.resId);
                    // read item.textResId
                    itemTextResId = item.textResId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxCoreContentContextCompatGetDrawableAppContextItemResId);
            // The int overload looks the id up as a string resource rather than displaying the
            // number.
            this.mboundView2.setText(itemTextResId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
