/*
 * Declares the view fields and the bindable view-model slot for the refund reason dialog. The
 * subclass fills the fields and implements setViewModel, and getViewModel returns whatever that
 * setter stored. Two RecyclerViews are exposed: reasonRecyclerView receives the view model's
 * adapter in the subclass, while recyclerView is only located.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableRefundReasonDialogViewModel;

public abstract class DialogShopTableRefundReasonBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by its executeBindings and by its inverse
     * text listener when pushing edits back.
     */
    @Bindable public ShopTableRefundReasonDialogViewModel mViewModel;

    @NonNull
    public final android.widget.EditText reasonEditText;

    @NonNull
    public final android.widget.ImageView closeIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reasonRecyclerView;

    @NonNull
    public final android.widget.TextView primaryText;

    @NonNull
    public final android.widget.TextView secondaryText;

    public DialogShopTableRefundReasonBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.EditText reasonEditText
        , android.widget.ImageView closeIcon
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView reasonRecyclerView
        , android.widget.TextView primaryText
        , android.widget.TextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reasonEditText = reasonEditText;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.reasonRecyclerView = reasonRecyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    /**
     * DialogShopTableRefundReasonBindingImpl stores the model, marks bit 0x2 and schedules a
     * rebind, which refreshes the reason text and the adapter.
     */
    public abstract void setViewModel(@Nullable ShopTableRefundReasonDialogViewModel viewModel);

    @Nullable
    public ShopTableRefundReasonDialogViewModel getViewModel() {
        return mViewModel;
    }
}
