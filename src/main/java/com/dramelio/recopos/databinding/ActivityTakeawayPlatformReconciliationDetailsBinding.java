/*
 * Declares the base binding for a reconciliation details screen. Its constructor stores six views
 * handed in by a concrete subclass, which also implements the two abstract setters. The title and
 * the view model are bindable, and the getters return whatever was last stored in mTitle and
 * mViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationDetailsViewModel;

public abstract class ActivityTakeawayPlatformReconciliationDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView exportIcon;
    @NonNull
    public final ImageView refreshIcon;
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView emptyText;
    // data
    @Bindable
    protected String mTitle;
    /**
     * Read back by getViewModel, so it holds only what an implementation of setViewModel assigns.
     */
    @Bindable
    protected TakeawayPlatformReconciliationDetailsViewModel mViewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding and sets how many observable slots a subclass
     * may register.
     */
    public ActivityTakeawayPlatformReconciliationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, ImageView exportIcon, ImageView refreshIcon, RecyclerView detailsList, CustomToolbar toolbar, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.exportIcon = exportIcon;
        this.refreshIcon = refreshIcon;
        this.detailsList = detailsList;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * getTitle returns mTitle, so a new title is visible through it only if the implementation
     * assigns mTitle.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setViewModel(@Nullable TakeawayPlatformReconciliationDetailsViewModel viewModel);

    @Nullable
    public TakeawayPlatformReconciliationDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
