/*
 * Declares a binding that holds one TextView for an order payment option. The subclass passes that
 * view in through the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderPayOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView optionView;

    public ItemOrderPayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView optionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionView = optionView;
    }
}
