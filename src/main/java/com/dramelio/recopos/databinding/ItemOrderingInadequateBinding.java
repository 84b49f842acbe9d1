/*
 * Exposes fourteen views of a row as public final fields: eleven text views, one image view and
 * two plain Views. Each constructor parameter goes into the field of the same name, so no field is
 * a second name for another's view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_ordering_inadequate that its callers use.
  */
public abstract class ItemOrderingInadequateBinding extends ViewDataBinding {
    /**
     * Typed as View, not a subclass, so text or image methods need a cast.
     */
    @NonNull
    public final View countView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView orderCount;

    @NonNull
    public final TextView productName;

    /**
     * Also a plain View: only View methods, such as visibility and click handling, work on it
     * without a cast.
     */
    @NonNull
    public final View remarkView;

    @NonNull
    public final TextView specName;

    @NonNull
    public final TextView surplusCount;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvOption;

    @NonNull
    public final TextView tvProductCount;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvSpecCount;

    @NonNull
    public final TextView tvSpecs;

    /**
     * All fourteen views bind by position. Eleven of them share the TextView type, so a swapped
     * argument compiles and only shows up as text in the wrong view.
     */
    public ItemOrderingInadequateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View countView,
            ImageView iconView,
            TextView orderCount,
            TextView productName,
            View remarkView,
            TextView specName,
            TextView surplusCount,
            TextView tvCount,
            TextView tvGoodsName,
            TextView tvOption,
            TextView tvProductCount,
            TextView tvProductName,
            TextView tvSpecCount,
            TextView tvSpecs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.iconView = iconView;
        this.orderCount = orderCount;
        this.productName = productName;
        this.remarkView = remarkView;
        this.specName = specName;
        this.surplusCount = surplusCount;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvOption = tvOption;
        this.tvProductCount = tvProductCount;
        this.tvProductName = tvProductName;
        this.tvSpecCount = tvSpecCount;
        this.tvSpecs = tvSpecs;
    }
}
