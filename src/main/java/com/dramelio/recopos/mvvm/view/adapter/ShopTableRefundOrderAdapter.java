/*
 * Shows refund orders as rows that each hold a nested ShopTableRefundAdapter for that order's
 * products. The nested adapter is created once per row holder with the shared reason list and
 * variant 0. Each bind then points it at the bound order and its proxy list and redraws it. Reason
 * taps from a nested row reach a ShopTableRefundForwarder built from this adapter and the order
 * holder.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.databinding.ItemShopTableRefundOrderBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;

import app.response.util.FormatUtils;
import app.ui.listener2.ShopTableRefundForwarder;

import java.util.ArrayList;
import java.util.List;

public class ShopTableRefundOrderAdapter extends RecyclerView.Adapter<ViewHolder<ItemShopTableRefundOrderBinding>> {
    public ArrayList<BrabeVia.Reason> reasons;
    public ShopTableRefundAdapter.ReasonClickListener reasonClickListener;
    public List<ShopTableRefundOrder> orders = new ArrayList<>();

    public ShopTableRefundOrderAdapter(ArrayList<BrabeVia.Reason> reasons) {
        this.reasons = reasons;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemShopTableRefundOrderBinding> holder, int position) {
        ShopTableRefundOrder bean = this.orders.get(position);
        ItemShopTableRefundOrderBinding b = holder.binding;
        b.setOrder(bean);
        // Applies the order binding right away rather than on the next frame, before the nested
        // list is refreshed.
        b.executePendingBindings();

        Object obj = b.orderList.getAdapter();
        String msg = "adapter:" + obj;

        ShopTableRefundAdapter adapter = (ShopTableRefundAdapter) obj;

        adapter.order = (bean);
        adapter.productProxies = (bean.getProductProxyList());
        // The whole nested list is redrawn because a reused holder may have shown a different
        // order.
        adapter.notifyDataSetChanged();

        adapter.setOnRefundItemReasonClickListener(new ShopTableRefundForwarder(this, holder));
    }

    @NonNull
    @Override
    public ViewHolder<ItemShopTableRefundOrderBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopTableRefundOrderBinding item = (ItemShopTableRefundOrderBinding) FormatUtils.inflateBinding(parent, R.layout.item_shop_table_refund_order, parent, false);

        ShopTableRefundAdapter ad = new ShopTableRefundAdapter(reasons, 0);
        // This is the listener set when the holder is created; each bind replaces it with a
        // forwarder.
        ad.setOnRefundItemReasonClickListener(reasonClickListener);
        item.orderList.setAdapter(ad);

        return new ViewHolder<ItemShopTableRefundOrderBinding>(item);
    }

    public int getItemCount() {
        return this.orders.size();
    }

    /**
     * Affects only holders created after this call.
     */
    public void setOnRefundItemReasonClickListener(ShopTableRefundAdapter.ReasonClickListener reasonClickListener) {
        this.reasonClickListener = reasonClickListener;
    }
}
