/*
 * Holds the split-or-merge selection screen's two buttons, its area and table lists and the bound
 * view model. The subclass passes views in the order of this constructor's parameters and
 * implements setViewModel.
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

import com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel;

public abstract class ActivityShopTableSplitMergedSelectBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final RecyclerView areaRecyclerView;
    /**
     * Null until setViewModel is first called; getViewModel returns it as is.
     */
    @Bindable
    public ShopTableSplitMergedSelectViewModel mViewModel;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final RecyclerView tableRecyclerView;

    /**
     * The subclass supplies firstButton from the slot mapped to confirm_button and secondButton
     * from the slot mapped to cancel_button.
     */
    public ActivityShopTableSplitMergedSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     CardView cardView, Button firstButton, Button secondButton,
                                                     TextView textView, RecyclerView areaRecyclerView,
                                                     RecyclerView tableRecyclerView, LinearLayout linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.areaRecyclerView = areaRecyclerView;
        this.tableRecyclerView = tableRecyclerView;
    }

    public abstract void setViewModel(@Nullable ShopTableSplitMergedSelectViewModel viewModel);

    @Nullable
    public ShopTableSplitMergedSelectViewModel getViewModel() {
        return mViewModel;
    }
}
