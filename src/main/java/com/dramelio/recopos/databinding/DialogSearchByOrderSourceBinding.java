/*
 * Holds typed references to the order-source search dialog's four check boxes and two text views,
 * so callers can read and set check states without id lookups. A subclass locates the six views
 * and passes them to the constructor, and inflate builds the tree and the binding together.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_search_by_order_source that its callers use.
  */
public abstract class DialogSearchByOrderSourceBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBoxFour;

    @NonNull
    public final CheckBox checkBoxOne;

    @NonNull
    public final CheckBox checkBoxThree;

    @NonNull
    public final CheckBox checkBoxTwo;

    @NonNull
    public final TextView textViewFirst;

    @NonNull
    public final TextView textViewSecond;

    /**
     * The check boxes come in the order four, one, three, two, followed by the two texts. A caller
     * casting its lookup array must keep this order, or the boxes get swapped.
     */
    public DialogSearchByOrderSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBoxFour,
            CheckBox checkBoxOne,
            CheckBox checkBoxThree,
            CheckBox checkBoxTwo,
            TextView textViewFirst,
            TextView textViewSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFour = checkBoxFour;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxTwo = checkBoxTwo;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
    }

    @NonNull
    public static DialogSearchByOrderSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned without a parent and must be attached by the caller.
        return ViewDataBinding.<DialogSearchByOrderSourceBinding>inflateInternal(inflater, R.layout.dialog_search_by_order_source, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
