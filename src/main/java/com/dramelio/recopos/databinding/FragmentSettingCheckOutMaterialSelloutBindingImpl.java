/*
 * Binds the materialSellout switch to the current shop from SessionState, in both directions.
 * executeBindings copies the shop's enableMaterialLinkProduct flag into the switch and installs an
 * inverse listener. When the user toggles the switch, the listener writes the new state back
 * through setEnableMaterialLinkProduct. Nothing is observed, so the switch refreshes only when
 * invalidateAll sets the single dirty flag and a rebind runs.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;
import app.business.SessionState;

public class FragmentSettingCheckOutMaterialSelloutBindingImpl extends FragmentSettingCheckOutMaterialSelloutBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public InverseBindingListener materialSelloutSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to the current shop, if there is one
            boolean viewmodelMaterialSelloutStateJavaLangObjectNull = false;
            // The checked value is read before the shop lookup. A toggle made while there is no
            // current shop is dropped and not stored anywhere.
            boolean viewmodelMaterialSelloutState = SwitchBindings.getChecked(materialSelloutSwitch);
            SessionState.getShop();
            viewmodelMaterialSelloutStateJavaLangObjectNull = SessionState.getShop() != null;
            if (viewmodelMaterialSelloutStateJavaLangObjectNull) {
                boolean callbackArg1 = viewmodelMaterialSelloutState;
                SessionState.getShop().setEnableMaterialLinkProduct(callbackArg1);
            }
        }
    };

    public FragmentSettingCheckOutMaterialSelloutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the root: slot 0 is the root LinearLayout and
        // slot 1 is the switch. No id table is passed, so both views are located by their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentSettingCheckOutMaterialSelloutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleSwitch) bindings[1]
            );
        // The switch's tag was only needed to locate it, so it is cleared once the view is
        // captured.
        this.materialSelloutSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first bind. Until then mDirtyFlags holds the all-ones value from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, so plain assignment marks everything
                // dirty.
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
        // This layout declares no variables, yet every id is reported as accepted and then
        // ignored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock. An invalidateAll that arrives
            // afterwards sets the flag again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                boolean enableMaterialLinkProduct = false;
                // With no current shop the switch shows unchecked: getShop() returning null leaves
                // enableMaterialLinkProduct at false.
                if (SessionState.getShop() != null) {
                    enableMaterialLinkProduct = SessionState.getShop().getEnableMaterialLinkProduct();
                }

                SwitchBindings.setChecked(this.materialSelloutSwitch, enableMaterialLinkProduct);
                // The listener is installed on every full bind. It is the only route by which user
                // toggles reach the shop.
                SwitchBindings.setCheckListener(this.materialSelloutSwitch, materialSelloutSwitchandroidCheckedAttrChanged, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
