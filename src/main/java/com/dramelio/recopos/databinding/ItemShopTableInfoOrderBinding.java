/*
 * Exposes the views of one order entry and three bindable inputs: a number format, a map from
 * integer keys to live string values, and the order itself. The views are fixed at construction.
 * productRecyclerView is the same RecyclerView as orderItemsView, and the first FrameLayout
 * argument is accepted but kept nowhere. Each input has an abstract setter for the subclass and a
 * getter reading the matching public field. setDecimalFormat and setChannelLiveDataMap forward to
 * setFormat and setChannelLiveMap, and their getters read the same fields, so either name sees one
 * value.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.text.DecimalFormat;
import java.util.Map;

/**
  * Views and variables of layout item_shop_table_info_order that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemShopTableInfoOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout closedLabel;

    @NonNull
    public final RecyclerView orderItemsView;

    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final RecyclerView refundRecyclerView;

    @NonNull
    public final TextView closeTimeText;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView remarksLabel;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView settlementDeviceText;

    @NonNull
    public final TextView settlementUserText;

    @NonNull
    public final TextView userNameText;

    /**
     * Public and bindable, so it can be read or written without the getter and setter; a direct
     * write skips whatever the subclass setter does.
     */
    @Bindable
    public DecimalFormat mFormat;

    /**
     * Each value is a LiveData, so entries can change after the map is set; this class only stores
     * the map and does not observe it.
     */
    @Bindable
    public Map<Integer, LiveData<String>> mChannelLiveMap;

    @Bindable
    public OrderDto mOrder;

    /**
     * unused0 is not stored, so the FrameLayout passed in cannot be reached through this binding;
     * the remaining eleven views fill twelve fields.
     */
    public ItemShopTableInfoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout unused0,
            LinearLayout closedLabel,
            RecyclerView orderItemsView,
            RecyclerView refundRecyclerView,
            TextView closeTimeText,
            TextView orderNumber,
            TextView createTimeText,
            TextView remarksLabel,
            TextView remarksText,
            TextView settlementDeviceText,
            TextView settlementUserText,
            TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closedLabel = closedLabel;
        this.orderItemsView = orderItemsView;
        // Aliases orderItemsView: both fields hold one RecyclerView, so setting an adapter through
        // either replaces the adapter seen through the other.
        this.productRecyclerView = orderItemsView;
        this.refundRecyclerView = refundRecyclerView;
        this.closeTimeText = closeTimeText;
        this.orderNumber = orderNumber;
        this.createTimeText = createTimeText;
        this.remarksLabel = remarksLabel;
        this.remarksText = remarksText;
        this.settlementDeviceText = settlementDeviceText;
        this.settlementUserText = settlementUserText;
        this.userNameText = userNameText;
    }

    public abstract void setFormat(@Nullable DecimalFormat format);

    @Nullable
    public DecimalFormat getFormat() {
        return mFormat;
    }

    public abstract void setChannelLiveMap(@Nullable Map<Integer, LiveData<String>> channelLiveMap);

    @Nullable
    public Map<Integer, LiveData<String>> getChannelLiveMap() {
        return mChannelLiveMap;
    }

    public abstract void setOrder(@Nullable OrderDto order);

    /**
     * Second name for setFormat with no work of its own, so any change to setFormat's behaviour
     * applies to both names.
     */
    public void setDecimalFormat(@Nullable DecimalFormat value) {
        setFormat(value);
    }

    @Nullable
    public DecimalFormat getDecimalFormat() {
        // Reads mFormat, the same field getFormat returns.
        return mFormat;
    }

    /**
     * Forwards to setChannelLiveMap, so both setter names end in the same implementation.
     */
    public void setChannelLiveDataMap(@Nullable Map<Integer, LiveData<String>> value) {
        setChannelLiveMap(value);
    }

    @Nullable
    public Map<Integer, LiveData<String>> getChannelLiveDataMap() {
        // Reads mChannelLiveMap, the same field as getChannelLiveMap.
        return mChannelLiveMap;
    }

    @Nullable
    public OrderDto getOrder() {
        return mOrder;
    }
}
