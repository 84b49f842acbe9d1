/*
 * Pairs an order product with a flag saying whether to remind about it. The constructor stores a
 * JSON round trip of the product, while setProduct stores the given reference directly.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import app.util.JsonUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 通知发货顾客-单项菜品
 */
public final class FoodDeliverReminderProduct {
    private Product product;
    private boolean isRemind;

    public FoodDeliverReminderProduct(Product product, boolean isRemind) {
        // Throws if product is null, before any field is set.
        Intrinsics.checkNotNullParameter(product, "p");
        this.isRemind = isRemind;
        this.product = JsonUtil.fromJson(JsonUtil.toJsonType(product, Product.class), Product.class);
    }

    public final Product getProduct() {
        return this.product;
    }

    public final boolean isRemind() {
        return this.isRemind;
    }

    public final void setProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "<set-?>");
        this.product = product;
    }

    public final void setRemind(boolean isRemind) {
        this.isRemind = isRemind;
    }
}
