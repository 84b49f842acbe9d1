/*
 * Declares a binding that holds one TextView for an order payment amount. The subclass passes that
 * view in through the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderPayAmountBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountView;

    public ItemOrderPayAmountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
    }
}
