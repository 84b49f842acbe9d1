/*
 * Exposes the icon image and name text of a selected product row, both set once in the
 * constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_hardware_product_selected that its callers use.
  */
public abstract class ItemSettingHardwareProductSelectedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView nameView;

    public ItemSettingHardwareProductSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
    }
}
