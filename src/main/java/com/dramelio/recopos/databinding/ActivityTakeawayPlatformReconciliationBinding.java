/*
 * Exposes the views of the takeaway platform reconciliation screen, a bindable view model and a
 * nullable Boolean flag. The flag has two sets of names: getLoading and isMultiShop both read
 * mLoading, while setMultiShop forwards to the abstract setLoading, so a subclass implementing
 * setLoading serves both names. The view model is written through the abstract setViewModel and
 * read through getViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

/**
  * Views and variables of layout activity_takeaway_platform_reconciliation that its callers use.
  * Callers name some views in more than one way; each of those names is a field holding the same
  * view.
  */
public abstract class ActivityTakeawayPlatformReconciliationBinding extends ViewDataBinding {
    @NonNull
    public final ImageView detailsIcon;

    @NonNull
    public final ImageView decreaseIcon;

    @NonNull
    public final ImageView increaseIcon;

    @NonNull
    public final RecyclerView overviewList;

    @NonNull
    public final RecyclerView detailsList;

    /**
     * Same RecyclerView as overviewList, not a third list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView headerText;

    /**
     * Both this and tvMerchants hold the view passed as headerText.
     */
    @NonNull
    public final TextView merchantsText;

    @NonNull
    public final TextView tvMerchants;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView discountAmountText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView paymentText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView searchInput;

    @NonNull
    public final TextView loadingIndicator;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView headerTimeText;

    /**
     * Returned by getViewModel; stays null until something assigns it.
     */
    @Bindable
    public TakeawayPlatformReconciliationViewModel mViewModel;

    /**
     * A Boolean object rather than a primitive, so it can be null as well as true or false, and
     * unboxing it without a check can throw.
     */
    @Bindable
    public Boolean mLoading;

    /**
     * Arguments must follow this exact order; many neighbours are TextViews, so swapping two still
     * compiles but binds the wrong views.
     */
    public ActivityTakeawayPlatformReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView detailsIcon,
            ImageView decreaseIcon,
            ImageView increaseIcon,
            LinearLayout unused3,
            LinearLayout unused4,
            RecyclerView overviewList,
            RecyclerView detailsList,
            CustomToolbar unused7,
            TextView headerText,
            TextView amountText,
            TextView unused10,
            TextView remarkText,
            TextView tvSearch,
            TextView tvTime,
            TextView subtitleText,
            TextView unused15,
            TextView discountAmountText,
            TextView hintText,
            TextView footerText,
            TextView paymentText,
            TextView statusText,
            TextView searchInput,
            TextView unused22,
            TextView loadingIndicator,
            TextView unused24,
            TextView titleText,
            TextView headerTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsIcon = detailsIcon;
        this.decreaseIcon = decreaseIcon;
        this.increaseIcon = increaseIcon;
        this.overviewList = overviewList;
        this.detailsList = detailsList;
        // recyclerView is another name for overviewList.
        this.recyclerView = overviewList;
        this.headerText = headerText;
        // merchantsText and tvMerchants both alias headerText, so text set under any of the three
        // names lands on one view.
        this.merchantsText = headerText;
        this.tvMerchants = headerText;
        this.amountText = amountText;
        this.remarkText = remarkText;
        this.tvSearch = tvSearch;
        this.tvTime = tvTime;
        this.subtitleText = subtitleText;
        this.discountAmountText = discountAmountText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.paymentText = paymentText;
        this.statusText = statusText;
        this.searchInput = searchInput;
        this.loadingIndicator = loadingIndicator;
        this.titleText = titleText;
        this.headerTimeText = headerTimeText;
    }

    public abstract void setViewModel(@Nullable TakeawayPlatformReconciliationViewModel viewModel);

    /**
     * Subclasses implement this; setMultiShop also ends up here.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }

    /**
     * Reads the same mLoading as getLoading, so the two getters always agree.
     */
    @Nullable
    public Boolean isMultiShop() {
        return mLoading;
    }

    /**
     * Forwards to setLoading, so setting the multi-shop value also changes what getLoading
     * returns.
     */
    public void setMultiShop(@Nullable Boolean value) {
        setLoading(value);
    }

    /**
     * Returns null until a model has been stored in mViewModel.
     */
    @Nullable
    public TakeawayPlatformReconciliationViewModel getViewModel() {
        return mViewModel;
    }
}
