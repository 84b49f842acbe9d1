/*
 * Holds the typed view reference and the bindable view model for a layout with a single sell-out
 * switch. The abstract class keeps sellOutSwitch and the viewModel field.
 * FragmentSettingCheckOutSelloutBindingImpl fills the switch from the inflated view and implements
 * setViewModel, while getViewModel simply returns the last value that setter stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutSelloutViewModel;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutSelloutBinding extends ViewDataBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final SimpleSwitch sellOutSwitch;


    // ==================================================
    // Data Binding
    // ==================================================


    @Bindable
    protected SettingCheckOutSelloutViewModel viewModel;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutSelloutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    SimpleSwitch sellOutSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellOutSwitch = sellOutSwitch;
    }

    /**
     * Implementations must store the argument in viewModel and request a rebind; null is accepted
     * and leaves the switch unchecked on the next pass.
     */
    public abstract void setViewModel(@Nullable SettingCheckOutSelloutViewModel viewModel);

    @Nullable
    public SettingCheckOutSelloutViewModel getViewModel() {
        return viewModel;
    }
}
