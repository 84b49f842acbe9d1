/*
 * Keeps the four views of a bill-edit settings row: a panel, a title, a check box and a value
 * view. The constructor sets each one once, and they are final after that. The class has no
 * bindable variables, so callers work with the views directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_hardware_bill_edit that its callers use.
  */
public abstract class ItemSettingHardwareBillEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final CheckBox toggle;

    /**
     * Typed as plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final View valueView;

    public ItemSettingHardwareBillEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout panel,
            TextView titleView,
            CheckBox toggle,
            View valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.panel = panel;
        this.titleView = titleView;
        this.toggle = toggle;
        this.valueView = valueView;
    }
}
