/*
 * Holds one member consumption record in memory as a Serializable bean. The record carries order
 * identifiers, auth mode, amounts, discount, product and payment lists, member, shop and user ids,
 * an upload flag and a creation time. There is no logic beyond one constructor that sets every
 * field, a no-argument constructor that leaves defaults, and a getter and setter for each field.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.DiscountData;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.ProductData;

import java.io.Serializable;
import java.util.List;

/**
 * 会员消费缓存表
 */
public class VipSettlementDto implements Serializable {
    /**
     * A fixed value keeps previously serialized instances readable after the class changes, as
     * long as the number stays the same. Changing it makes those older serialized forms fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4549183811436822715L;
    // 流水号
    private String id;
    // 核销方式
    private int authMode;
    // 流水号
    private String orderNumber;
    /**
     * Filled only through the constructor or setters. Nothing in this class links it to
     * orderNumber or id.
     */
    private String orderId;
    private String orderParentId;
    // 总价
    @Deprecated
    private double amount;
    // 支付金额
    private double settlementAmount;
    /**
     * 优惠列表
     */
    private List<DiscountData> discountList;
    /**
     * 商品列表
     */
    private List<ProductData> productList;
    /**
     * 支付方式列表
     */
    private List<PaymentData> paymentModeList;
    // 会员的id
    private String memberId;
    // 门店的uuid
    private String shopUuid;
    // 用户的uuid
    private String userUuid;
    // 上传状态
    private boolean uploadStatus;
    // 消费时间
    private long createTime;
    /**
     * Assigns each parameter to the field of the same name, in declaration order. The three lists
     * are stored as the caller's references with no copy, so later changes to those lists show up
     * in this object.
     */
    public VipSettlementDto(String id, int authMode, String orderNumber, String orderId,
            String orderParentId, double amount, double settlementAmount,
            List<DiscountData> discountList, List<ProductData> productList,
            List<PaymentData> paymentModeList, String memberId, String shopUuid,
            String userUuid, boolean uploadStatus, long createTime) {
        this.id = id;
        this.authMode = authMode;
        this.orderNumber = orderNumber;
        this.orderId = orderId;
        this.orderParentId = orderParentId;
        this.amount = amount;
        this.settlementAmount = settlementAmount;
        this.discountList = discountList;
        this.productList = productList;
        this.paymentModeList = paymentModeList;
        this.memberId = memberId;
        this.shopUuid = shopUuid;
        this.userUuid = userUuid;
        this.uploadStatus = uploadStatus;
        this.createTime = createTime;
    }
    /**
     * Leaves numbers at 0, uploadStatus at false and every reference field, including the lists,
     * at null. Callers must set what they need before use.
     */
    public VipSettlementDto() {
    }
    /**
     * Still readable and writable here even though the field is marked deprecated. The deprecation
     * only makes the compiler warn at uses of the field itself, not of these accessors.
     */
    public double getAmount() {
        return this.amount;
    }
    public int getAuthMode() {
        return this.authMode;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    public List<DiscountData> getDiscountList() {
        return this.discountList;
    }
    public String getId() {
        return this.id;
    }
    public String getMemberId() {
        return this.memberId;
    }
    public String getOrderId() {
        return this.orderId;
    }
    public String getOrderNumber() {
        return this.orderNumber;
    }
    public String getOrderParentId() {
        return this.orderParentId;
    }
    public List<PaymentData> getPaymentModeList() {
        return this.paymentModeList;
    }
    public List<ProductData> getProductList() {
        return this.productList;
    }
    public double getSettlementAmount() {
        return this.settlementAmount;
    }
    public String getShopUuid() {
        return this.shopUuid;
    }
    /**
     * Uses a get prefix for a boolean, so tools that expect isUploadStatus will not find this
     * accessor by that name.
     */
    public boolean getUploadStatus() {
        return this.uploadStatus;
    }
    public String getUserUuid() {
        return this.userUuid;
    }
    public void setAmount(double amount) {
        this.amount = amount;
    }
    public void setAuthMode(int authMode) {
        this.authMode = authMode;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setDiscountList(List<DiscountData> discountList) {
        this.discountList = discountList;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public void setOrderParentId(String orderParentId) {
        this.orderParentId = orderParentId;
    }
    /**
     * Stores the given list reference directly, so a null argument makes getPaymentModeList return
     * null.
     */
    public void setPaymentModeList(List<PaymentData> paymentModeList) {
        this.paymentModeList = paymentModeList;
    }
    public void setProductList(List<ProductData> productList) {
        this.productList = productList;
    }
    public void setSettlementAmount(double settlementAmount) {
        this.settlementAmount = settlementAmount;
    }
    public void setShopUuid(String shopUuid) {
        this.shopUuid = shopUuid;
    }
    public void setUploadStatus(boolean uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
