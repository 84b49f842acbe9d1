/*
 * Exposes the product list, an action view and the count, date, table, time, total and user text
 * views of the item_order_product_wait layout. The constructor also takes four LinearLayout
 * arguments that it does not store, so only the eight typed views stay reachable.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout item_order_product_wait that its callers use.
  */
public abstract class ItemOrderProductWaitBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final TextView countText;

    /**
     * This is an AppCompatTextView rather than a plain TextView, so callers get the AppCompat
     * subtype.
     */
    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final TextView tableText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView userText;

    /**
     * It is typed only as View, so callers can use just the base View methods without a cast.
     */
    @NonNull
    public final View actionView;

    public ItemOrderProductWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout unused0,
            LinearLayout unused1,
            LinearLayout unused2,
            LinearLayout unused3,
            RecyclerView productList,
            TextView countText,
            AppCompatTextView dateText,
            TextView tableText,
            TextView timeText,
            TextView totalText,
            TextView userText,
            View actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productList = productList;
        this.countText = countText;
        this.dateText = dateText;
        this.tableText = tableText;
        this.timeText = timeText;
        this.totalText = totalText;
        this.userText = userText;
        this.actionView = actionView;
    }
}
