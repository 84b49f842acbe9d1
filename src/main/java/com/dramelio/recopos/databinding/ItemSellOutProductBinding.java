/*
 * Holds handles for a sell-out product card: its content layout, name and price texts, and divider
 * view. They are stored as the subclass passes them, and the class declares no data variable.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSellOutProductBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    /**
     * Typed as plain View, so any view class in the layout fits.
     */
    @NonNull
    public final View dividerView;

    public ItemSellOutProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentLayout, TextView nameText, TextView priceText, TextView tableCountText,
         View dividerView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.contentLayout = contentLayout;
            this.nameText = nameText;
            this.priceText = priceText;
            this.dividerView = dividerView;
    }
}
