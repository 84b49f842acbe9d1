/*
 * Builds the list of an order's products that a delivery reminder can cover. The constructor
 * stores the result of a JSON round trip of the given OrderDto rather than the dto itself. It
 * keeps each product that is not on hold and has a final count above zero. Each kept product is
 * wrapped in a FoodDeliverReminderProduct whose remind flag starts false.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.util.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * 通知发货顾客-整单
 */
public final class FoodDeliverReminderOrder {
    private OrderDto order;
    private List<FoodDeliverReminderProduct> reminderProducts;

    public FoodDeliverReminderOrder(OrderDto dto) {
        // Throws if dto is null; the products list of the parsed order must also be non-null, or
        // the next check throws.
        Intrinsics.checkNotNullParameter(dto, "orderDto");
        OrderDto orderDto = JsonUtil.fromJson(JsonUtil.toJsonType(dto, OrderDto.class), OrderDto.class);
        this.order = orderDto;
        List<Product> products = orderDto.getProducts();
        Intrinsics.checkNotNullExpressionValue(products, "order.products");
        List filteredProducts = new ArrayList();
        for (Product product : products) {
            // Example: a product with isOnHold 1 is dropped, one with finalCount 0.0 is dropped,
            // and one with isOnHold 0 and finalCount 2.0 is kept.
            if ((product.getIsOnHold() != 1) && product.getFinalCount() > 0.0d) {
                filteredProducts.add(product);
            }
        }
        // Must be assigned before the loop below, which adds through getReminderProducts().
        reminderProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredProducts, 10));
        Iterator it = filteredProducts.iterator();
        while (it.hasNext()) {
            Product product = (Product) it.next();
            Intrinsics.checkNotNullExpressionValue(product, "it");
            getReminderProducts().add(new FoodDeliverReminderProduct(product, false));
        }
    }

    public final OrderDto getOrder() {
        return this.order;
    }

    public final List<FoodDeliverReminderProduct> getReminderProducts() {
        return this.reminderProducts;
    }

    public final void setOrder(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "<set-?>");
        this.order = orderDto;
    }

    public final void setReminderProducts(List<FoodDeliverReminderProduct> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.reminderProducts = list;
    }
}
