/*
 * Declares the switch reference and the bindable ShopScanCode for a take-away scan ordering
 * settings layout. FragmentSettingCheckOutTakeAwayScanOrderBindingImpl fills takeAwaySwitch from
 * the inflated view and implements setScanCode; getScanCode returns the last value that setter
 * stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutTakeAwayScanOrderBinding extends ViewDataBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final SimpleSwitch takeAwaySwitch;


    // ==================================================
    // Data Binding
    // ==================================================


    @Bindable
    protected ShopScanCode scanCode;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutTakeAwayScanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    SimpleSwitch takeAwaySwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.takeAwaySwitch = takeAwaySwitch;
    }

    /**
     * Implementations store the value and request a rebind; a null value leaves the switch
     * unchecked and makes switch taps write nowhere.
     */
    public abstract void setScanCode(@Nullable ShopScanCode value);

    @Nullable
    public ShopScanCode getScanCode() {
        return scanCode;
    }
}
