/*
 * Declares typed references to the tip settings switches, enableTipsSwitch and
 * orderEmployeeSwitch, with no bindable variables. FragmentSettingCheckOutTipsBindingImpl supplies
 * both views and drives them from the session's shop.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutTipsBinding extends ViewDataBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final SimpleSwitch enableTipsSwitch;

    /**
     * The Impl sets this switch from the shop's orderEmployeeAsPerfEmp flag and writes taps back
     * to it.
     */
    @NonNull
    public final SimpleSwitch orderEmployeeSwitch;


    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 SimpleSwitch enableTipsSwitch, SimpleSwitch orderEmployeeSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enableTipsSwitch = enableTipsSwitch;
        this.orderEmployeeSwitch = orderEmployeeSwitch;
    }
}
