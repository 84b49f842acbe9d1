/*
 * Declares a numeric keypad key binding that holds a CardView and the TextView label inside it.
 * The subclass passes both views in through the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNumericKeypadBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView labelView;

    public ItemNumericKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.labelView = labelView;
    }
}
