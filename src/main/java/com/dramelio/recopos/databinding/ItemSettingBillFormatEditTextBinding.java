/*
 * Exposes the text field and two image views of item_setting_bill_format_edit_text as final public
 * fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_bill_format_edit_text that its callers use.
  */
public abstract class ItemSettingBillFormatEditTextBinding extends ViewDataBinding {
    /**
     * Typed as TextView, so callers get only TextView methods here, whatever subclass the layout
     * declares.
     */
    @NonNull
    public final TextView editText;

    /**
     * Holds the view with id iv_bill_format_attrs; secondImageView holds iv_bill_format_variable.
     */
    @NonNull
    public final View firstImageView;

    @NonNull
    public final View secondImageView;

    public ItemSettingBillFormatEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView editText,
            View firstImageView,
            View secondImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }
}
