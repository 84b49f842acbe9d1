/*
 * An immutable, serializable refund line made of a product uuid, an optional specs uuid, a
 * quantity and a price, all fixed by the constructor.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public final class RefundProductData implements Serializable {

    @NonNull
    private final String productUuid;
    @Nullable
    private final String specsUuid;
    private final double quantity;
    private final double price;

    public RefundProductData(@NonNull String productUuid, @Nullable String specsUuid, double quantity, double price) {
        this.productUuid = productUuid;
        this.specsUuid = specsUuid;
        this.quantity = quantity;
        this.price = price;
    }

    @NonNull
    public String getProductUuid() {
        return productUuid;
    }

    @Nullable
    public String getSpecsUuid() {
        return specsUuid;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }
}
