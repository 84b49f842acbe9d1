/*
 * Holds nine views of the item_order_product_wait_list layout: a spec-and-options text, the item
 * container, a nested option list, a tag bar, and the count, name, price, remarks and spec text
 * views. A subclass constructor supplies all of them, and every field is final and set in
 * parameter order.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.TagBar;

/**
  * Views and variables of layout item_order_product_wait_list that its callers use.
  */
public abstract class ItemOrderProductWaitListBinding extends ViewDataBinding {
    @NonNull
    public final TextView specOptionsText;

    @NonNull
    public final LinearLayout itemLayout;

    /**
     * This RecyclerView sits inside the row and shows nothing until the caller gives it an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView optionList;

    /**
     * TagBar is the app's own widget, not a framework view.
     */
    @NonNull
    public final TagBar tagView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView specText;

    public ItemOrderProductWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView specOptionsText,
            LinearLayout itemLayout,
            RecyclerView optionList,
            TagBar tagView,
            TextView countText,
            TextView nameText,
            TextView priceText,
            TextView remarksText,
            TextView specText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.specOptionsText = specOptionsText;
        this.itemLayout = itemLayout;
        this.optionList = optionList;
        this.tagView = tagView;
        this.countText = countText;
        this.nameText = nameText;
        this.priceText = priceText;
        this.remarksText = remarksText;
        this.specText = specText;
    }
}
