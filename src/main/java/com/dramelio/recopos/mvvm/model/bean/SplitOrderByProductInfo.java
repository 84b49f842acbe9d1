/*
 * Pairs a split-order name, inherited from SplitOrderInfo, with a list of products; both the
 * constructor and the setter reject a null list.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SplitOrderByProductInfo extends SplitOrderInfo {

    private List<Product> products;

    public SplitOrderByProductInfo(String name, List<Product> products) {
        super(name);
        Intrinsics.checkNotNullParameter(products, "products");
        // The caller's list is kept by reference, so changes made to it elsewhere show through
        // getProducts.
        this.products = products;
    }

    public final List<Product> getProducts() {
        return this.products;
    }

    public final void setProducts(List<Product> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.products = list;
    }
}
