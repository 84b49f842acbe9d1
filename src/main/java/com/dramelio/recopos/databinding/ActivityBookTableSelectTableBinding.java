/*
 * Abstract binding for the table selection screen. It keeps the confirm and cancel buttons, the
 * area and table recycler views and a bindable view model. The card view, remark view and tip view
 * passed in are not kept.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel;

public abstract class ActivityBookTableSelectTableBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RecyclerView areaRecyclerView;
    @NonNull
    public final RecyclerView tableRecyclerView;
    /**
     * Holds the view model set through the subclass, and is null until it is set.
     */
    @Bindable
    public BookTableSelectTableViewModel mViewModel;

    /**
     * Parameters are positional. The subclass passes slot 6 as confirmButton and slot 7 as
     * cancelButton, so the order here must match that mapping.
     */
    public ActivityBookTableSelectTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CardView cardView, Button confirmButton,
          Button cancelButton, TextView remarkView,
          RecyclerView areaRecyclerView,
          RecyclerView tableRecyclerView, LinearLayout tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.areaRecyclerView = areaRecyclerView;
        this.tableRecyclerView = tableRecyclerView;
    }

    /**
     * The shown implementation stores the view model, sets bit 0x1 and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BookTableSelectTableViewModel viewModel);

    @Nullable
    public BookTableSelectTableViewModel getViewModel() {
        return mViewModel;
    }

}
