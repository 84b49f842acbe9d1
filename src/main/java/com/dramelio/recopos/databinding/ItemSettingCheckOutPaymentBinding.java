/*
 * Exposes the switch and text views of item_setting_check_out_payment as final public fields set
 * once in the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
  * Views and variables of layout item_setting_check_out_payment that its callers use.
  */
public abstract class ItemSettingCheckOutPaymentBinding extends ViewDataBinding {
    /**
     * Typed as the app's own SimpleSwitch, so callers can use its API directly without a cast.
     */
    @NonNull
    public final SimpleSwitch switchButton;

    @NonNull
    public final TextView textView;

    /**
     * The views arrive in field order, already cast.
     */
    public ItemSettingCheckOutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleSwitch switchButton,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
        this.textView = textView;
    }
}
