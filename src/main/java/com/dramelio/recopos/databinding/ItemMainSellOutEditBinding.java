/*
 * Holds the two check boxes, the label text view and the number edit field of the
 * item_main_sell_out_edit layout. No inflate method is offered, so instances come only from a
 * subclass constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

/**
  * Views and variables of layout item_main_sell_out_edit that its callers use.
  */
public abstract class ItemMainSellOutEditBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final TextView labelView;

    /**
     * This is a NumberEditText from the app's widget package, not a plain EditText.
     */
    @NonNull
    public final NumberEditText numberEdit;

    @NonNull
    public final CheckBox secondCheckBox;

    public ItemMainSellOutEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox firstCheckBox,
            TextView labelView,
            NumberEditText numberEdit,
            CheckBox secondCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.labelView = labelView;
        this.numberEdit = numberEdit;
        this.secondCheckBox = secondCheckBox;
    }
}
