/*
 * Declares the view fields of a product item: a RelativeLayout, name, price and tag TextViews, and
 * an AppCompatTextView for stock. The constructor stores each view the subclass passes in, in the
 * given order, and forwards the local field count to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderingProductBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final AppCompatTextView stockText;
    @NonNull
    public final TextView tagText;

    public ItemOrderingProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView nameText
        , TextView priceText
        , AppCompatTextView stockText
        , TextView tagText
    ) {
        // Passes the local field count on to the parent, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Here rootLayout is whatever layout the subclass passes first; in this package that is
        // slot 1, not the card at slot 0.
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.stockText = stockText;
        this.tagText = tagText;
    }
}
