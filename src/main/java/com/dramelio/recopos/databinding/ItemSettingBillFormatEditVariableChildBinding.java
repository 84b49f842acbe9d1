/*
 * Exposes the card and text views of item_setting_bill_format_edit_variable_child as final public
 * fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_bill_format_edit_variable_child that its callers use.
  */
public abstract class ItemSettingBillFormatEditVariableChildBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView textView;

    /**
     * cardView and textView are stored as given, in that order, with no null check; the parent
     * keeps the root and the observed-field count.
     */
    public ItemSettingBillFormatEditVariableChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.textView = textView;
    }
}
