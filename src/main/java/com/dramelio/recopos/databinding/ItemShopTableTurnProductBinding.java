/*
 * Holds the views of a product row: title, price, subtotal and unit texts, a quantity input, and
 * the containing layout. No bindable variable is declared, so nothing in the binding sets their
 * contents; any code that fills them works on these fields directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShopTableTurnProductBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final EditText quantityInput;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final LinearLayout contentLayout;


    /**
     * The parameter order differs from the layout slot order. The subclass passes slot 5 as
     * quantityInput and slot 4 as unitText, so the two must change together.
     */
    public ItemShopTableTurnProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView priceText, TextView subtotalText, EditText quantityInput
        , TextView unitText, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtotalText = subtotalText;
        this.quantityInput = quantityInput;
        this.unitText = unitText;
        this.contentLayout = contentLayout;
    }
}
