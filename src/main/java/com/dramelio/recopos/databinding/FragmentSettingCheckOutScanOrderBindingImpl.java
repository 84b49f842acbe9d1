/*
 * Keeps autoOrderSwitch and the bound ShopScanCode in step, in both directions. setShopScanCode
 * stores the object and sets flag 0x1; invalidateAll sets 0x2. executeBindings then copies
 * isAutoOrder into the switch and enables the switch only while a scan code is present. On a full
 * invalidate it also installs the inverse listener, which writes user toggles back through
 * setAutoOrder. Field changes inside the scan code are not observed, so only a new set or an
 * invalidate refreshes the switch.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;

public class FragmentSettingCheckOutScanOrderBindingImpl extends FragmentSettingCheckOutScanOrderBinding  {

    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public InverseBindingListener autoOrderSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to the bound scan code, if there is one
            boolean shopScanCodeIsChecked = SwitchBindings.getChecked(autoOrderSwitch);
            boolean shopScanCodeJavaLangObjectNull = false;
            ShopScanCode shopScanCode = mShopScanCode;
    
            // A toggle made while no scan code is bound is read but not stored.
            shopScanCodeJavaLangObjectNull = (shopScanCode) != (null);
            if (shopScanCodeJavaLangObjectNull) {
                boolean callbackArg0 = shopScanCodeIsChecked;
                shopScanCode.setAutoOrder(callbackArg0);
            }
        }
    };

    public FragmentSettingCheckOutScanOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root LinearLayout and the switch, both located by binding tag since no id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentSettingCheckOutScanOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleSwitch) bindings[1]
            );
        // The switch's locating tag is cleared once captured.
        this.autoOrderSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind; mDirtyFlags goes from all ones to 0x2, the full-invalidate
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. It also covers the scan code, since executeBindings
                // tests 0x3 for the switch state.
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
        // Only id 65 is handled; it is the id this setter passes to notifyPropertyChanged. Any
        // other id returns false, so the caller knows the variable was not set.
        if (65 == variableId) {
            setShopScanCode((ShopScanCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopScanCode(@Nullable ShopScanCode ShopScanCode) {
        // The field is stored before the flag is raised, so the bind pass that the flag triggers
        // reads the new value.
        this.mShopScanCode = ShopScanCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that the scan code changed, then schedules
        // the rebind.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock so a concurrent set is not lost;
            // a later set raises its flag again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shopScanCodeIsAutoOrder = false;
        ShopScanCode shopScanCode = mShopScanCode;
        boolean shopScanCodeJavaLangObjectNull = false;

        // Mask 0x3 covers both flags. After setShopScanCode alone, dirtyFlags is 0x1, so the
        // switch state and enabled state update but the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null scan code leaves shopScanCodeIsAutoOrder false, so the switch shows
                // unchecked.
                if (shopScanCode != null) {
                    // read shopScanCode.isAutoOrder
                    shopScanCodeIsAutoOrder = shopScanCode.isAutoOrder();
                }


                // read (shopScanCode) != (null)
                shopScanCodeJavaLangObjectNull = (shopScanCode) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            SwitchBindings.setChecked(this.autoOrderSwitch, shopScanCodeIsAutoOrder);
            // The switch is disabled while no scan code is bound, which blocks toggles that would
            // have nowhere to go.
            this.autoOrderSwitch.setEnabled(shopScanCodeJavaLangObjectNull);
        }
        // The listener is installed only on a full invalidate (0x2), as on the first bind. Setting
        // a new scan code reuses it, and the listener reads mShopScanCode each time, so it always
        // writes to the current one.
        if ((dirtyFlags & 0x2L) != 0) {

            SwitchBindings.setCheckListener(this.autoOrderSwitch, autoOrderSwitchandroidCheckedAttrChanged, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shopScanCode
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
