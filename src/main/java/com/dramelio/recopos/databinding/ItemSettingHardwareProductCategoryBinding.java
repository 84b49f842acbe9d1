/*
 * Exposes the single name text view of a product category row, set once in the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_hardware_product_category that its callers use.
  */
public abstract class ItemSettingHardwareProductCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;

    public ItemSettingHardwareProductCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
}
