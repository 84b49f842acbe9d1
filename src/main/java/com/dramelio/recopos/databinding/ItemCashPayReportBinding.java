/*
 * Holds seven views of the item_cash_pay_report layout as final fields set once by the
 * constructor: six TextViews and one plain View named container. There are no bindable variables,
 * so values are shown by writing to these views directly.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_cash_pay_report that its callers use.
  */
public abstract class ItemCashPayReportBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    /**
     * Typed only as View, so code that needs layout-specific methods on it must cast it.
     */
    @NonNull
    public final View container;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView totalText;

    /**
     * Parameter order must match the slot order ItemCashPayReportBindingImpl passes. Swapping two
     * TextView arguments would still compile but bind the wrong views.
     */
    public ItemCashPayReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText,
            View container,
            TextView countText,
            TextView dateText,
            TextView remarkText,
            TextView titleText,
            TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.container = container;
        this.countText = countText;
        this.dateText = dateText;
        this.remarkText = remarkText;
        this.titleText = titleText;
        this.totalText = totalText;
    }
}
