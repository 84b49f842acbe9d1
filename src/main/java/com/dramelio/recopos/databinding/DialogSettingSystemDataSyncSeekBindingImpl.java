/*
 * Concrete binding that maps twelve views, the root plus eleven found by id, into an indexed
 * array. It passes eleven of them to the parent by position and keeps the root frame. No variables
 * or observables exist, so its bind cycle only raises and clears one flag.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogSettingSystemDataSyncSeekBindingImpl extends DialogSettingSystemDataSyncSeekBinding {
    /**
     * Slot 0 is the root and slots 1 to 11 come from this table. Ids and field names differ in
     * spelling, so second_button and second_layout, in slots 11 and 10, feed secondButton and
     * secondLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.value_text, 4);
        sViewsWithIds.put(R.id.firstLayout, 5);
        sViewsWithIds.put(R.id.firstButton, 6);
        sViewsWithIds.put(R.id.fourthButton, 7);
        sViewsWithIds.put(R.id.thirdLayout, 8);
        sViewsWithIds.put(R.id.thirdButton, 9);
        sViewsWithIds.put(R.id.second_layout, 10);
        sViewsWithIds.put(R.id.second_button, 11);
    }

    // views
    @NonNull
    public final FrameLayout mboundView0;

    public DialogSettingSystemDataSyncSeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogSettingSystemDataSyncSeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the parent's parameters. Buttons come from 6, 11, 9
        // and 7 as first to fourth, layouts come from 5, 10 and 8, and imageView in slot 2 is
        // passed as the icon view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, then setRootTag links the binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so the first pending bind runs.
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
        // No observables are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; this binding sets no view values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
