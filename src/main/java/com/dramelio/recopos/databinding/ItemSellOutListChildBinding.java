/*
 * Holds the name and quantity TextViews of one sell-out child row. The subclass finds them and
 * passes them to the constructor, which only stores them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSellOutListChildBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView quantityText;

    public ItemSellOutListChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView quantityText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.nameText = nameText;
            this.quantityText = quantityText;
    }
}
