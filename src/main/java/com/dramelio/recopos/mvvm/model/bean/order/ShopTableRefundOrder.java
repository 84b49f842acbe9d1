/*
 * Pairs an order with one refund proxy per ordered product, built once at construction for the
 * table refund flow.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.bean.util.PosHelper;

import java.io.Serializable;
import java.util.List;

public class ShopTableRefundOrder implements Serializable {
    private OrderDto orderDto;

    private List<ShopTableRefundProductProxy> productProxyList;

    public ShopTableRefundOrder(OrderDto orderDto) {
        this.orderDto = orderDto;
        // The proxy list is built only here, so products added to orderDto later are not
        // reflected; orderDto must be non-null.
        this.productProxyList = PosHelper.mapList(orderDto.getProducts(), ShopTableRefundProductProxy::new);
    }

    public OrderDto getOrderDto() {
        return orderDto;
    }

    public List<ShopTableRefundProductProxy> getProductProxyList() {
        return productProxyList;
    }
}
