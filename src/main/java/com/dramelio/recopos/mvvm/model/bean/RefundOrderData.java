/*
 * An immutable, serializable description of one order being refunded: its parent id, number, id,
 * settlement amount, amount and the product lines involved. The constructor sets every field once.
 * Only orderParentId has no non-null annotation, so it is the one identifier callers should expect
 * to be null.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public final class RefundOrderData implements Serializable {

    private final String orderParentId;
    private final String orderNumber;
    private final String orderId;
    private final double settlementAmount;
    private final double amount;
    @NonNull
    private final List<RefundProductData> productList;

    public RefundOrderData(String orderParentId, @NonNull String orderNumber, @NonNull String orderId, double settlementAmount, double amount, @NonNull List<RefundProductData> productList) {
        this.orderParentId = orderParentId;
        this.orderNumber = orderNumber;
        this.orderId = orderId;
        this.settlementAmount = settlementAmount;
        this.amount = amount;
        // The product list is stored as given rather than copied. Later changes the caller makes
        // to it show through getProductList, so this object is only as fixed as that list.
        this.productList = productList;
    }

    public String getOrderParentId() {
        return orderParentId;
    }

    @NonNull
    public String getOrderNumber() {
        return orderNumber;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    public double getSettlementAmount() {
        return settlementAmount;
    }

    public double getAmount() {
        return amount;
    }

    @NonNull
    public List<RefundProductData> getProductList() {
        return productList;
    }
}
