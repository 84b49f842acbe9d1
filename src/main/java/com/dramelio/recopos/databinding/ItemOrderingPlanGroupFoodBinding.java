/*
 * Declares the view fields of a food card inside a plan group: an AutoSplitTextView for the name,
 * the CardView, two ImageViews, a content LinearLayout and a price TextView. The constructor
 * stores each view the subclass passes in, in the given order, and forwards the local field count
 * to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.AutoSplitTextView;

public abstract class ItemOrderingPlanGroupFoodBinding extends ViewDataBinding {
    @NonNull
    public final AutoSplitTextView nameText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView priceText;

    public ItemOrderingPlanGroupFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoSplitTextView nameText
        , CardView cardView
        , ImageView iconImage
        , ImageView thumbImage
        , LinearLayout contentLayout
        , TextView priceText
    ) {
        // Passes the local field count on to the parent, which sizes its observer storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        // Receives whatever view the subclass passes second; the subclass in this package passes
        // the layout root.
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        // Stores the fifth view argument unchanged.
        this.contentLayout = contentLayout;
        this.priceText = priceText;
    }
}
