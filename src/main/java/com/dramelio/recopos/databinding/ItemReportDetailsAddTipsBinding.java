/*
 * Holds a tips section's list and text views, each reachable under two names. The constructor
 * takes one RecyclerView and one TextView and assigns each of them to a pair of fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemReportDetailsAddTipsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView tipsList;
    @NonNull
    public final RecyclerView paymentRecyclerView;
    @NonNull
    public final TextView addTipsView;
    @NonNull
    public final TextView titleView;

    public ItemReportDetailsAddTipsBinding(Object bindingComponent, View root, int localFieldCount,
                                           RecyclerView tipsList, TextView addTipsView) {
        super(bindingComponent, root, localFieldCount);
        this.tipsList = tipsList;
        // paymentRecyclerView and tipsList are the same object, as are titleView and addTipsView
        // below, so changing one changes the other.
        this.paymentRecyclerView = tipsList;
        this.addTipsView = addTipsView;
        this.titleView = addTipsView;
    }
}
