/*
 * Serves the nested product list inside each outer refund order row, built from the shared refund
 * reasons and the argument 1 for the base adapter. On create it shows the select column. On bind
 * it locks a row's quantity at its maximum when the order's products carry a service discount or
 * all of its payments are type 11.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import com.dramelio.recopos.databinding.ItemShopTableRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.check.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class ShopTableRefundProductAdapter extends ShopTableRefundAdapter {

    public ShopTableRefundProductAdapter(ArrayList<BrabeVia.Reason> reasons) {
        super(reasons, 1);
    }

    @Override
    public void onBindViewHolder(ViewHolder<ItemShopTableRefundBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        // 有服务抹零的商品，或支付全部为类型 11 时，退款数量固定为最大数量且不可修改
        List<ShopTableRefundProductProxy> serviceDiscountProxies = productProxies == null ? null :
                productProxies.stream().filter(it -> it.getProduct().getAverageServiceDiscountPrice() > 0).collect(Collectors.toList());
        List<Payment> dontRefundPayments = order.getOrderDto() == null || order.getOrderDto().getPayments() == null ? null :
                order.getOrderDto().getPayments().stream().filter(it -> it.getType() == 11).collect(Collectors.toList());
        // Returns with the base binding unchanged when neither condition holds. For example,
        // payments of types [11, 1] give 1 != 2, so the row stays editable unless some product has
        // a service discount.
        if (!AppUtils.isNotEmpty(serviceDiscountProxies) && (dontRefundPayments == null || dontRefundPayments.isEmpty() || dontRefundPayments.size() != order.getOrderDto().getPayments().size())) return;
        ShopTableRefundProductProxy proxy = productProxies.get(position);
        // The quantity is forced to the product's `getCompatMaxCount` and the field is disabled,
        // so the full quantity is refunded.
        holder.binding.etQuantity.setText(String.valueOf(proxy.getCompatMaxCount()));
        holder.binding.etQuantity.setEnabled(false);
    }

    @Override
    public ViewHolder<ItemShopTableRefundBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder<ItemShopTableRefundBinding> holder = super.onCreateViewHolder(parent, viewType);
        // The select column, hidden by the base adapter, is always shown for rows of this nested list.
        holder.binding.layoutSelect.setVisibility(View.VISIBLE);
        return holder;
    }
}
