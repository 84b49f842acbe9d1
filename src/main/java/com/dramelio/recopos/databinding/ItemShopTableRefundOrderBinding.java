/*
 * Abstract binding for a refund order row. It holds a bindable ShopTableRefundOrder plus the order
 * list and the header, user, device and time views, and leaves setOrder to the concrete binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;

public abstract class ItemShopTableRefundOrderBinding extends ViewDataBinding {

    @Bindable
    public  ShopTableRefundOrder mOrder;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final TextView headerView;
    @NonNull
    public final TextView userView;
    @NonNull
    public final TextView deviceView;
    @NonNull
    public final TextView timeView;

    /**
     * The four TextView arguments are stored in order as header, user, device and time, so callers
     * must pass them in that sequence.
     */
    public ItemShopTableRefundOrderBinding(Object obj, View view, int i, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.orderList = recyclerView;
        this.headerView = textView;
        this.userView = textView2;
        this.deviceView = textView3;
        this.timeView = textView4;
    }
    public abstract void setOrder(@Nullable ShopTableRefundOrder Order);

    @Nullable
    public ShopTableRefundOrder getOrder() {
        return mOrder;
    }

}
