/*
 * Declares the typed view fields of a plan option item and the constructor that fills them.
 * Several views are exposed under two field names: titleText and productTitle, iconLayout and
 * alternativePos, rootLayout and frameLayout, priceText and money, qtyText and quantity. Each pair
 * refers to one view object, so a change through either name shows in both.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderingOrderOptionPlanBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final LinearLayout alternativePos;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout frameLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView qtyText;
    @NonNull
    public final TextView quantity;
    @NonNull
    public final TextView unitText;

    // extraText is bound by the layout but not kept as a field
    public ItemOrderingOrderOptionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , LinearLayout iconLayout
        , LinearLayout rootLayout
        , TextView priceText
        , TextView qtyText
        , TextView extraText
        , TextView unitText
    ) {
        // Passes the local field count on to the parent, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // Same TextView as titleText, not a second view.
        this.productTitle = titleText;
        this.iconLayout = iconLayout;
        // Same LinearLayout as iconLayout.
        this.alternativePos = iconLayout;
        this.rootLayout = rootLayout;
        // Same LinearLayout as rootLayout.
        this.frameLayout = rootLayout;
        this.priceText = priceText;
        // Same TextView as priceText.
        this.money = priceText;
        this.qtyText = qtyText;
        // Same TextView as qtyText.
        this.quantity = qtyText;
        this.unitText = unitText;
    }
}
