/*
 * Exposes the single switch view of item_setting_check_out_tax as a final public field set in the
 * constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
  * Views and variables of layout item_setting_check_out_tax that its callers use.
  */
public abstract class ItemSettingCheckOutTaxBinding extends ViewDataBinding {
    @NonNull
    public final SimpleSwitch switchButton;

    /**
     * Only the switch is passed; the parent keeps the root view and the observed-field count.
     */
    public ItemSettingCheckOutTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleSwitch switchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchButton = switchButton;
    }
}
