/*
 * Keeps a check box and three plain views (a container, a divider and a title) for a paper option
 * row; the constructor sets all four once, and only the check box has a typed API.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_hardware_option_paper that its callers use.
  */
public abstract class ItemSettingHardwareOptionPaperBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View container;

    @NonNull
    public final View divider;

    @NonNull
    public final View titleView;

    public ItemSettingHardwareOptionPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            View container,
            View divider,
            View titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.divider = divider;
        this.titleView = titleView;
    }
}
