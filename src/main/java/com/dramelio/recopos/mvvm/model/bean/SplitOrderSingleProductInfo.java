/*
 * Pairs a split-order name with one non-null product and builds a label from the product and its
 * default specs.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;

import kotlin.jvm.internal.Intrinsics;

public final class SplitOrderSingleProductInfo extends SplitOrderInfo {
    private Product product;

    public SplitOrderSingleProductInfo(String name, Product product) {
        super(name);
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
    }

    public final Product getProduct() {
        return this.product;
    }

    /**
     * Joins the product display name and the default-specs display name with a slash, e.g. Latte
     * and Large give "Latte/Large"; if getDefaultSpecs returns null, string concatenation writes
     * the word null after the slash.
     */
    public final String getProductAndSpecName() {
        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product);
        return product.getDisPlayName() + '/' + (defaultSpecs != null ? defaultSpecs.getDisplayName() : null);
    }

    public final void setProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "<set-?>");
        this.product = product;
    }
}
