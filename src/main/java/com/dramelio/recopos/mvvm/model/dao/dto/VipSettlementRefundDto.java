/*
 * Holds the data of a VIP settlement refund as a Serializable plain object: amounts, payment
 * modes, refunded orders and products, member, shop and user identifiers, an upload flag and a
 * creation time. It has no behaviour beyond its constructors and accessors. The list fields are
 * stored and returned by reference, so a caller that changes a list after passing it in also
 * changes this object.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.RefundOrderData;
import com.dramelio.recopos.mvvm.model.bean.RefundProductData;

import java.io.Serializable;
import java.util.List;

public class VipSettlementRefundDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes to the class; changing the value makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -4832815938995520194L;

    private String id;
    // 金额
    private double amount;
    // 结算金额
    private double settlementAmount;
    // 支付方式集合
    private List<PaymentData> paymentModeList;
    // 退款订单集合
    private List<RefundOrderData> orderList;
    // 商品集合
    private List<RefundProductData> productList;
    // 会员ID
    private String memberId;

    private String shopUuid;
    private String userUuid;

    private boolean uploadStatus;
    private long createTime;
    
    /**
     * The no-argument constructor leaves the strings and lists null, the amounts and createTime 0,
     * and uploadStatus false, so callers fill the object through the setters.
     */
    public VipSettlementRefundDto() { }

    /**
     * Assigns each argument to the field of the same name with no checks, so null lists and
     * identifiers are kept exactly as given.
     */
    public VipSettlementRefundDto(String id, double amount, double settlementAmount,
                                  List<PaymentData> paymentModeList,
                                  List<RefundOrderData> orderList,
                                  List<RefundProductData> productList,
                                  String memberId,
                                  String shopUuid, String userUuid,
                                  boolean uploadStatus,
                                  long createTime) {
        this.id = id;
        this.amount = amount;
        this.settlementAmount = settlementAmount;
        this.paymentModeList = paymentModeList;
        this.orderList = orderList;
        this.productList = productList;
        this.memberId = memberId;
        this.shopUuid = shopUuid;
        this.userUuid = userUuid;
        this.uploadStatus = uploadStatus;
        this.createTime = createTime;
    }

    public double getAmount() {
        return this.amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<RefundOrderData> getOrderList() {
        return this.orderList;
    }

    public void setOrderList(List<RefundOrderData> orderList) {
        this.orderList = orderList;
    }

    public List<PaymentData> getPaymentModeList() {
        return this.paymentModeList;
    }

    public void setPaymentModeList(List<PaymentData> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }

    public List<RefundProductData> getProductList() {
        return this.productList;
    }

    public void setProductList(List<RefundProductData> productList) {
        this.productList = productList;
    }

    public double getSettlementAmount() {
        return this.settlementAmount;
    }

    public void setSettlementAmount(double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }


    public String getShopUuid() {
        return this.shopUuid;
    }

    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }
    /**
     * This boolean accessor uses the get prefix rather than is, matching getUploadStatus on
     * VipSettlementDto.
     */
    public boolean getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(boolean uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getUserUuid() {
        return this.userUuid;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
