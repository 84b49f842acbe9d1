/*
 * Holds typed references to the refund screen's views and its bound view model. It leaves to the
 * subclass how setting the view model refreshes those views. Most views are handed in by the
 * subclass constructor, which takes them from its mapped bindings array. The confirm button is
 * instead looked up by id under the root view while the object is being built.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundViewModel;

public abstract class ActivityShopTableRefundBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final TextView refundAmountText;
    @NonNull
    public final TextView refundReasonText;
    /**
     * The view model last passed to setViewModel, or null before the first call; getViewModel
     * returns this field unchanged.
     */
    @Bindable
    public ShopTableRefundViewModel mViewModel;
    @NonNull
    public final TextView refundSummaryText;
    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final android.widget.TextView confirmButton;

    public ActivityShopTableRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView orderList, TextView refundSummaryText, CustomToolbar toolbar,
                                          TextView refundAmountText, TextView refundReasonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderList = orderList;
        this.refundSummaryText = refundSummaryText;
        this.toolbar = toolbar;
        this.refundAmountText = refundAmountText;
        this.refundReasonText = refundReasonText;
        // findViewById searches the root view and its descendants, so this view must sit inside
        // the inflated layout. It runs after the super call, once the root has been passed up.
        this.confirmButton = _root.findViewById(com.dramelio.recopos.R.id.confirmButton);
    }

    public abstract void setViewModel(@Nullable ShopTableRefundViewModel viewModel);

    @Nullable
    public ShopTableRefundViewModel getViewModel() {
        return mViewModel;
    }
}
