/*
 * Exposes eight views of the cashier row as public final fields: two LinearLayouts, a RecyclerView
 * and five text views. Each is stored from the constructor argument of the same name.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout item_report_details_cashier that its callers use.
  */
public abstract class ItemReportDetailsCashierBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout invoiceLayout;

    @NonNull
    public final LinearLayout settledLayout;

    /**
     * Nothing here attaches an adapter or layout manager; callers must do so before the list shows
     * rows.
     */
    @NonNull
    public final RecyclerView paymentRecyclerView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView changeView;

    @NonNull
    public final TextView invoiceStatusView;

    @NonNull
    public final TextView settledAmountView;

    @NonNull
    public final TextView titleView;

    /**
     * Views bind by position. The five TextView arguments share a type, so swapping two of them
     * compiles but puts the views under the wrong fields.
     */
    public ItemReportDetailsCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout invoiceLayout,
            LinearLayout settledLayout,
            LinearLayout unused2,
            RecyclerView paymentRecyclerView,
            TextView amountView,
            TextView changeView,
            TextView invoiceStatusView,
            TextView settledAmountView,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceLayout = invoiceLayout;
        this.settledLayout = settledLayout;
        this.paymentRecyclerView = paymentRecyclerView;
        this.amountView = amountView;
        this.changeView = changeView;
        this.invoiceStatusView = invoiceStatusView;
        this.settledAmountView = settledAmountView;
        this.titleView = titleView;
    }
}
