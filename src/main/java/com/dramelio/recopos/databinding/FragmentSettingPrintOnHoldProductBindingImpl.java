/*
 * Keeps a SimpleSwitch and a Shop's printOnHoldProduct flag in step in both directions. setShop
 * stores the shop and marks bit 0x1, and executeBindings then pushes the flag onto the switch. On
 * a full rebind (bit 0x2) executeBindings also attaches printOnHoldSwitchCheckedAttrChanged, which
 * reads the switch back into the current shop. The constructor's invalidateAll makes that listener
 * attach on the first pass.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;

public class FragmentSettingPrintOnHoldProductBindingImpl extends FragmentSettingPrintOnHoldProductBinding {

    // writes the switch state back into shop.printOnHoldProduct
    public InverseBindingListener printOnHoldSwitchCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = SwitchBindings.getChecked(printOnHoldSwitch);
            // This assignment compiles only because Shop is a ShopSetting subtype; the write goes
            // through that type's setter.
            ShopSetting shop = mShop;
            // With no shop set, the new switch state is dropped rather than stored anywhere.
            if (shop != null) {
                shop.setPrintOnHoldProduct(checked);
            }
        }
    };

    @NonNull
    public final LinearLayout mboundView0;

    // bit 0x1: shop changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSettingPrintOnHoldProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, no id table: slot 0 is the LinearLayout root and slot 1 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentSettingPrintOnHoldProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleSwitch) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.printOnHoldSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 71 is handled; other ids return false.
        if (71 == variableId) {
            setShop((Shop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShop(@Nullable Shop Shop) {
        this.mShop = Shop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shopPrintOnHoldProduct = false;
        Shop shop = mShop;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null shop leaves the flag false, so false is pushed onto the switch.
                if (shop != null) {
                    // read shop.printOnHoldProduct
                    shopPrintOnHoldProduct = shop.getPrintOnHoldProduct();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass this runs before the listener below is attached.
            SwitchBindings.setChecked(this.printOnHoldSwitch, shopPrintOnHoldProduct);
        }
        // The listener is attached only on full rebinds. A setShop alone keeps the listener
        // already attached, which reads mShop at change time and so follows the new shop.
        if ((dirtyFlags & 0x2L) != 0) {

            SwitchBindings.setCheckListener(this.printOnHoldSwitch, printOnHoldSwitchCheckedAttrChanged, null);
        }
    }
}
