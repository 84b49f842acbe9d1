/*
 * Binds a checkout handover settings screen that has no data variables. A static table maps layout
 * ids to binding slots so that mapBindings can locate the named views, and the constructor hands
 * the found views to the base class by slot index. All binding methods are effectively inert:
 * executeBindings only clears the dirty flag, and setVariable accepts any id without storing
 * anything.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class FragmentSettingCheckOutHandoverBindingImpl extends FragmentSettingCheckOutHandoverBinding {

    /**
     * Keys are layout view ids and values are slot indexes in the array returned by mapBindings;
     * slot 0 is left for the root layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_switches_scroll, 1);
        sViewsWithIds.put(R.id.theme_switches_container1, 2);
        sViewsWithIds.put(R.id.theme_switches_section1, 3);
        sViewsWithIds.put(R.id.theme_switches_container2, 4);
        sViewsWithIds.put(R.id.theme_switches_section2, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingCheckOutHandoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentSettingCheckOutHandoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base field takes the view at the given slot index from the table above, so changing
        // the table's numbers changes which view lands in each field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[1]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[5]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it just records that a pass is pending.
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
        // Returns true for any id without storing the value, since this screen has nothing to
        // bind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no bound values to push, so a pass only clears the pending flag, which makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
