/*
 * Declares the view fields of a plan product row: a layout plus name, quantity, price, total and
 * note TextViews. The constructor stores each view the subclass passes in, in the given order, and
 * forwards the local field count to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderingPlanProductBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView noteText;

    public ItemOrderingPlanProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView nameText
        , TextView quantityText
        , TextView priceText
        , TextView totalText
        , TextView noteText
    ) {
        // Passes the local field count on to the parent, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        // Stores the fifth view argument; which layout view it is depends on the slot the subclass
        // passes.
        this.totalText = totalText;
        this.noteText = noteText;
    }
}
