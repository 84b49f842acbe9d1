/*
 * Declares the binding for an order header row: the order list, the name, device and time text
 * views, and a bindable OrderDto. Callers inflate the layout and call setOrder. The subclass fills
 * the three texts from the order and observes the order for changes.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

public abstract class ItemShopTableTurnProductOrderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView deviceText;
    @NonNull
    public final TextView timeText;


    @Bindable
    public OrderDto mOrder;

    public ItemShopTableTurnProductOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView orderList, TextView nameText, TextView deviceText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderList = orderList;
        this.nameText = nameText;
        this.deviceText = deviceText;
        this.timeText = timeText;
    }

    public abstract void setOrder(@Nullable OrderDto order);

    @Nullable
    public OrderDto getOrder() {
        return mOrder;
    }
}
