/*
 * Binds a layout that has no variables or bound expressions. The constructor maps fifteen
 * id-bearing views plus the root RelativeLayout into a 16-slot array and passes the fifteen to the
 * base class. Rebinding only clears the dirty flag, so invalidateAll and executeBindings just
 * settle the pending-binding state.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Indexes 1–15 pair each view id with its slot; index 0 is the root, which has no entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.twoKeyLayout, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.dateTabs, 3);
        sViewsWithIds.put(R.id.ll_main_4, 4);
        sViewsWithIds.put(R.id.tv_login_1, 5);
        sViewsWithIds.put(R.id.tv_main_6, 6);
        sViewsWithIds.put(R.id.ll_main_7, 7);
        sViewsWithIds.put(R.id.iv_main_8, 8);
        sViewsWithIds.put(R.id.iv_main_9, 9);
        sViewsWithIds.put(R.id.iv_main_10, 10);
        sViewsWithIds.put(R.id.iv_main_11, 11);
        sViewsWithIds.put(R.id.frameLayout, 12);
        sViewsWithIds.put(R.id.contentLayout2, 13);
        sViewsWithIds.put(R.id.specsBar_main_14, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 12 comes
        // first and slot 15 last, and a mismatch would fail the cast or misassign a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dramelio.recopos.mvvm.view.widget.SpecsBar) bindings[14]
            , (com.melvitix.tool.widget.ScalableLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is recomputed; it keeps hasPendingBindings
                // true until executeBindings runs.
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
            // Returns true for every id, including unknown ones, and stores nothing, since this
            // binding has no variable fields.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
