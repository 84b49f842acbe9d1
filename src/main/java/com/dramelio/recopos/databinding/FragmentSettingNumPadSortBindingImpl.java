/*
 * Two-way binds a SimpleSwitch to a shop's numeric sort value. setShop (variable id 71) sets bit
 * 0x1 and requests a rebind, and executeBindings checks the switch when the sort is 0. On the
 * first pass it also installs simpleSwitchandroidCheckedAttrChanged through SwitchBindings, so
 * toggles are written back to the same shop.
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

public class FragmentSettingNumPadSortBindingImpl extends FragmentSettingNumPadSortBinding {

    // writes the switch state back to the shop: checked means numeric sort 0, unchecked means 1
    // unless the shop already holds a non-zero numeric sort
    public InverseBindingListener simpleSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            SimpleSwitch switchView = simpleSwitch;
            // Example: with numericSort 0, unchecking gives (0 == 0) != false, which is true, so 1
            // is written. With numericSort 2 and the switch unchecked, false != false is false, so
            // 2 is kept. A write happens only when the switch disagrees with the stored value, so
            // a setChecked from executeBindings, which always agrees, writes nothing.
            int numericSort = !switchView.isChecked() ? 1 : 0;
            // Assigning mShop to a ShopSetting compiles only because Shop is a ShopSetting. When
            // no shop is set, the toggle is not saved anywhere.
            ShopSetting shopSetting = mShop;
            if (shopSetting != null && (shopSetting.getNumericSort() == 0) != switchView.isChecked()) {
                shopSetting.setNumericSort(numericSort);
            }
        }
    };
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSettingNumPadSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentSettingNumPadSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleSwitch) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.simpleSwitch.setTag(null);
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
        // Id 71 is the shop variable; other ids return false.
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
        ShopSetting shopSetting = mShop;
        // The value defaults to 0 when no shop is set, so a null shop leaves the switch checked.
        int shopSettingNumericSort = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (shopSetting != null) {
                        // read shopSetting.numericSort
                        shopSettingNumericSort = shopSetting.getNumericSort();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.simpleSwitch.setChecked(shopSettingNumericSort == 0);
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is installed on that full pass.
        // setShop sets only 0x1 and does not install it again.
        if ((dirtyFlags & 0x2L) != 0) {
            SwitchBindings.setCheckListener(this.simpleSwitch, simpleSwitchandroidCheckedAttrChanged, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shop
        flag 1 (0x2L): null
    flag mapping end*/
}
