/*
 * Keeps the panel, title and value text of a hardware option row, all set once in the constructor;
 * here the value view is a TextView, so callers can set its text without a cast.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_hardware_option that its callers use.
  */
public abstract class ItemSettingHardwareOptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    public ItemSettingHardwareOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout panel,
            TextView titleView,
            TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
