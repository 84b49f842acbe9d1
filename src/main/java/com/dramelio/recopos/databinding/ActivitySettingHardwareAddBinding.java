/*
 * Exposes the views of the hardware add layout as final fields, set once by the subclass
 * constructor. These are a card, two linear layouts, two lists, and an included printer sub-layout
 * that has its own binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingHardwareAddBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final RecyclerView firstList;
    /**
     * The included layout is held as its own binding, so its views are reached through this object
     * rather than directly.
     */
    @NonNull
    public final LayoutSettingHardwareAddPrinterBinding printerLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView secondList;

    public ActivitySettingHardwareAddBinding(Object bindingComponent, View view, int localFieldCount,
            CardView cardView, LayoutSettingHardwareAddPrinterBinding printerLayout, LinearLayout topLayout,
            LinearLayout bottomLayout, RecyclerView firstList, RecyclerView secondList) {
        // Fields are assigned from the arguments in this order, and the subclass must match it
        // position by position.
        super(bindingComponent, view, localFieldCount);
        this.cardContainer = cardView;
        this.printerLayout = printerLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
