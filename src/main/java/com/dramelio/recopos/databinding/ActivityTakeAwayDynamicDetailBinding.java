/*
 * Exposes the views of the takeaway order detail screen together with a bindable
 * TakeAwayDynamicViewModel. A subclass passes the views in a fixed order, and the constructor
 * keeps the ones callers use in final fields; the tax list is reachable under two names. The view
 * model is written only through the subclass's setViewModel and read back with getViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

/**
  * Views and variables of layout activity_take_away_dynamic_detail that its callers use.
  */
public abstract class ActivityTakeAwayDynamicDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flDidiDiscount;

    @NonNull
    public final RecyclerView rvServiceCharges;

    @NonNull
    public final RecyclerView llServiceCharge;

    /**
     * Same RecyclerView object as taxRecyclerView; both come from one constructor argument.
     */
    @NonNull
    public final RecyclerView llPriceTax;
    /**
     * Holds the view passed as llPriceTax, not a separate list.
     */
    @NonNull
    public final RecyclerView taxRecyclerView;
    @NonNull
    public final RelativeLayout primaryActionLayout;
    @NonNull
    public final RecyclerView secondaryActionLayout;
    @NonNull
    public final RelativeLayout actionContainer;
    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final RecyclerView llTips;

    @NonNull
    public final TextView tvPaidTime;

    @NonNull
    public final TextView tvPayer;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvChannel;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView acceptButton;

    @NonNull
    public final TextView refuseButton;

    /**
     * Holds the model that getViewModel returns; it stays null until something assigns it.
     */
    @Bindable
    public TakeAwayDynamicViewModel mViewModel;

    /**
     * Arguments are grouped by type, and several neighbours share a type, so a caller that swaps
     * two TextView or RecyclerView arguments still compiles but fills the wrong fields.
     */
    public ActivityTakeAwayDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout unused0,
            FrameLayout flDidiDiscount,
            LinearLayout unused2,
            LinearLayout unused3,
            RelativeLayout primaryActionLayout,
            RelativeLayout actionContainer,
            RecyclerView unused6,
            RecyclerView productRecyclerView,
            RecyclerView secondaryActionLayout,
            RecyclerView rvServiceCharges,
            RecyclerView unused10,
            RecyclerView llServiceCharge,
            RecyclerView llPriceTax,
            RecyclerView llTips,
            TextView unused14,
            TextView tvPaidTime,
            TextView tvPayer,
            TextView unused17,
            TextView tvDiscountPrice,
            TextView tvDiscountTitle,
            TextView tvCustomerName,
            TextView tvChannel,
            TextView tvCreateTime,
            TextView unused23,
            TextView unused24,
            TextView unused25,
            TextView tvAmount,
            TextView acceptButton,
            TextView refuseButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flDidiDiscount = flDidiDiscount;
        this.rvServiceCharges = rvServiceCharges;
        this.llServiceCharge = llServiceCharge;
        this.llPriceTax = llPriceTax;
        // Both names refer to one list, so an adapter set through either name shows up under the
        // other.
        this.taxRecyclerView = llPriceTax;
        this.primaryActionLayout = primaryActionLayout;
        this.secondaryActionLayout = secondaryActionLayout;
        this.actionContainer = actionContainer;
        this.productRecyclerView = productRecyclerView;
        this.llTips = llTips;
        this.tvPaidTime = tvPaidTime;
        this.tvPayer = tvPayer;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvCustomerName = tvCustomerName;
        this.tvChannel = tvChannel;
        this.tvCreateTime = tvCreateTime;
        this.tvAmount = tvAmount;
        this.acceptButton = acceptButton;
        this.refuseButton = refuseButton;
    }

    /**
     * Subclasses implement this; the base class only keeps the field that getViewModel reads.
     */
    public abstract void setViewModel(@Nullable TakeAwayDynamicViewModel viewModel);

    @Nullable
    public TakeAwayDynamicViewModel getViewModel() {
        // Returns null until a model has been stored in mViewModel.
        return mViewModel;
    }
}
