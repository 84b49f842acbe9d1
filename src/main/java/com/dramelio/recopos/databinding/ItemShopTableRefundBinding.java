/*
 * Holds final references to the views of one refund row from layout item_shop_table_refund, each
 * assigned once in the constructor. Three field names share the root LinearLayout. layoutSelect is
 * the one view that is not passed in; it is found by id under the root.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_shop_table_refund that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemShopTableRefundBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMaxCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final EditText etQuantity;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout layoutSelect;

    public ItemShopTableRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvMaxCount,
            TextView tvName,
            TextView tvPrice,
            TextView tvReason,
            EditText etQuantity,
            TextView unused5,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMaxCount = tvMaxCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvReason = tvReason;
        this.etQuantity = etQuantity;
        this.rootLayout = rootLayout;
        // container and itemLayout are not separate views: both receive the same rootLayout
        // argument, so a change made through one shows through all three.
        this.container = rootLayout;
        this.itemLayout = rootLayout;
        // findViewById searches _root and its descendants, so layoutSelect is found only if it
        // sits inside that tree.
        this.layoutSelect = _root.findViewById(com.dramelio.recopos.R.id.layoutSelect);
    }
}
