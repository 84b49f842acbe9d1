/*
 * Contract for a table product that can be refunded: its id plus a settable refund quantity and
 * refund reason.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

/**
 * 可退菜的桌台商品
 */
public interface IShopTableRefundProduct {

    String getId();

    double getCompatRefundQuantity();

    void setCompatRefundQuantity(double compatRefundQuantity);

    String getRefundReason();

    void setRefundReason(String refundReason);
}
