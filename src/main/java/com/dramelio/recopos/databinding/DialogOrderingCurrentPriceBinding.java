/*
 * Declares the views of dialog_ordering_current_price that callers reach directly, plus a bindable
 * price that the implementing class turns into text.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_ordering_current_price that its callers use.
  */
public abstract class DialogOrderingCurrentPriceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Written by setPrice; getPrice returns the last value set, starting at 0.0.
     */
    @Bindable
    public double price;

    public DialogOrderingCurrentPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView secondTextView,
            NumericKeypadView keypadView,
            Button firstButton,
            Button secondButton) {
        // Each view reference is assigned once here into a final field, so callers may keep it for
        // the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.keypadView = keypadView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * The implementation stores the value, marks it dirty and schedules a rebind that refreshes
     * the price text.
     */
    public abstract void setPrice(double price);

    public double getPrice() {
        return price;
    }
}
