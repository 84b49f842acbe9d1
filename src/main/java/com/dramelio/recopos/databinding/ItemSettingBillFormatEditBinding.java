/*
 * Holds the two views of item_setting_bill_format_edit that callers reach directly, fixed once by
 * the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_bill_format_edit that its callers use.
  */
public abstract class ItemSettingBillFormatEditBinding extends ViewDataBinding {
    @NonNull
    public final View imRemove;

    @NonNull
    public final LinearLayout ll;

    /**
     * Takes views already found and cast by the subclass; _localFieldCount is the number of
     * observed fields and is passed to ViewDataBinding.
     */
    public ItemSettingBillFormatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View imRemove,
            LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imRemove = imRemove;
        this.ll = ll;
    }
}
