/*
 * Holds the four view handles of a sell-out list item: an image, the root layout, a nested
 * RecyclerView and a title text. The constructor stores what the subclass passes, and no data
 * variable is declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSellOutListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Nothing in these bindings fills this list; its content has to come from code that holds the
     * binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public ItemSellOutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.rootLayout = rootLayout;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
    }
}
