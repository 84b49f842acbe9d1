/*
 * Holds typed references to the views of the refund product-selection screen and a bindable
 * OrderRefundSelectProductViewModel. The views include a nested ItemShopTableRefundBinding, a
 * product RecyclerView, a TabLayout, a CustomToolbar and several text views. Seven of them arrive
 * through the constructor, while cancelText, confirmText and allRefundText are looked up by id on
 * the root inside it.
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
import com.dramelio.recopos.mvvm.viewmodel.OrderRefundSelectProductViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityOrderRefundSelectProductBinding extends ViewDataBinding {

    @NonNull
    public final ItemShopTableRefundBinding itemTableBinding;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView subtotalText;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView allRefundText;

    // 类成员
    @Bindable
    protected OrderRefundSelectProductViewModel mViewModel;

    /**
     * The three id lookups search the subtree under _root and yield null when no view carries that
     * id, so those fields depend on which layout is passed in.
     */
    public ActivityOrderRefundSelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ItemShopTableRefundBinding itemTableBinding, @NonNull RecyclerView productList, @NonNull TextView titleText, @NonNull TabLayout tabLayout, @NonNull CustomToolbar toolbar, @NonNull TextView subtotalText, @NonNull TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTableBinding = itemTableBinding;
        this.productList = productList;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.cancelText = _root.findViewById(com.dramelio.recopos.R.id.cancel_text);
        this.confirmText = _root.findViewById(com.dramelio.recopos.R.id.confirm_text);
        this.allRefundText = _root.findViewById(com.dramelio.recopos.R.id.all_refund_text);
    }

    // 定制Setter
    public abstract void setViewModel(@Nullable OrderRefundSelectProductViewModel viewModel);

    /**
     * Returns the model last stored by a subclass's setViewModel, or null before one is set.
     */
    @Nullable
    public OrderRefundSelectProductViewModel getViewModel() {
        return mViewModel;
    }

}
