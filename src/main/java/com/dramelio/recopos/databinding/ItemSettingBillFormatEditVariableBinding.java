/*
 * Exposes the list and text views of item_setting_bill_format_edit_variable as final public fields
 * set once in the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout item_setting_bill_format_edit_variable that its callers use.
  */
public abstract class ItemSettingBillFormatEditVariableBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Takes the views already located by the subclass; the parent stores the root and the
     * observed-field count.
     */
    public ItemSettingBillFormatEditVariableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
