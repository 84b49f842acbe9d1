/*
 * Builds the common settings binding: it finds twelve views by resource id, passes ten as
 * FragmentContainerView and two as SimpleSwitch to the base constructor, and keeps the root
 * LinearLayout privately. One long of dirty bits tracks rebinding. invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings only
 * clears it, because no values are pushed into views.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public class FragmentSettingCommonBindingImpl extends FragmentSettingCommonBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so ids start
        // at 1 and the array below has 13 slots, one past the highest slot, 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extra_fragment1, 1);
        sViewsWithIds.put(R.id.first_fragment, 2);
        sViewsWithIds.put(R.id.second_fragment, 3);
        sViewsWithIds.put(R.id.third_fragment, 4);
        sViewsWithIds.put(R.id.extra_fragment2, 5);
        sViewsWithIds.put(R.id.fourth_fragment, 6);
        sViewsWithIds.put(R.id.fifth_fragment, 7);
        sViewsWithIds.put(R.id.sixth_fragment, 8);
        sViewsWithIds.put(R.id.extra_fragment3, 9);
        sViewsWithIds.put(R.id.extra_fragment4, 10);
        sViewsWithIds.put(R.id.first_switch, 11);
        sViewsWithIds.put(R.id.second_switch, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentSettingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentSettingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above: slot 11 is first_switch and must be a SimpleSwitch,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (FragmentContainerView) bindings[1]
                , (FragmentContainerView) bindings[2]
                , (FragmentContainerView) bindings[3]
                , (FragmentContainerView) bindings[4]
                , (FragmentContainerView) bindings[5]
                , (FragmentContainerView) bindings[6]
                , (FragmentContainerView) bindings[7]
                , (FragmentContainerView) bindings[8]
                , (FragmentContainerView) bindings[9]
                , (FragmentContainerView) bindings[10]
                , (SimpleSwitch) bindings[11]
                , (SimpleSwitch) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags, so the flag ends at 0x1 and a first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
