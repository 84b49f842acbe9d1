/*
 * Declares the view references and the bindable view model for the refund confirmation layout; a
 * subclass fills the references through this constructor and implements setViewModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.OrderRefundConfirmViewModel;

public abstract class ActivityOrerRefundConfirmBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productRecycler;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.CustomToolbar toolbar;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final android.widget.TextView actionText;
    @Bindable
    public OrderRefundConfirmViewModel mViewModel;

    public ActivityOrerRefundConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView orderRecycler, androidx.recyclerview.widget.RecyclerView productRecycler, com.dramelio.recopos.mvvm.view.widget.CustomToolbar toolbar, TextView summaryText, android.widget.TextView actionText) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation in
        // this package passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderRecycler = orderRecycler;
        this.productRecycler = productRecycler;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.actionText = actionText;
    }
    public abstract void setViewModel(@Nullable OrderRefundConfirmViewModel viewModel);

    @Nullable
    public OrderRefundConfirmViewModel getViewModel() {
        return mViewModel;
    }
}
