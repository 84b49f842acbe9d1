/*
 * Concrete binding for the management screen: it collects views into the bindings array by tag and
 * by id and passes them to the abstract base in constructor order. On a full bind it removes the
 * item animators from both lists. Only invalidateAll sets the single flag bit 0x1, because
 * setVariable stores nothing and no observable fields are bound.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipOperateManageBindingImpl extends ActivityVipOperateManageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots must line up with the casts below. For example, R.id.switchFirst at 9 feeds
        // the switchFirst parameter and R.id.switchThird at 8 feeds switchThird, even though the
        // slot order differs from the parameter order.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.hintText, 4);
        sViewsWithIds.put(R.id.leftCardView, 5);
        sViewsWithIds.put(R.id.cardPrimary, 6);
        sViewsWithIds.put(R.id.rightCardView, 7);
        sViewsWithIds.put(R.id.switchThird, 8);
        sViewsWithIds.put(R.id.switchFirst, 9);
        sViewsWithIds.put(R.id.switchFourth, 10);
        sViewsWithIds.put(R.id.switchFifth, 11);
        sViewsWithIds.put(R.id.switchSecond, 12);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipOperateManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots, 0 to 12. Slots 1 and 2 are the two lists, which are not in
        // sViewsWithIds and have their tags cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVipOperateManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[9]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[12]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[8]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[10]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[11]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root layout sits at slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.listFirst.setTag(null);
        this.listSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and executeBindings tests only that bit.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // A null animator stops RecyclerView from animating item changes; this is applied once
            // per full invalidate.
            this.listFirst.setItemAnimator(null);
            this.listSecond.setItemAnimator(null);
        }
    }
}
