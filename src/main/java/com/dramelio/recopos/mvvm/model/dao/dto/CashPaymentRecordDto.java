/*
 * Holds one cash in or out record: the user by id and name, the shop, the creation time, the cash
 * type by id and name, the revenue type, the amount as a double, a remark and an upload status. It
 * is a plain bean with no logic, and values are stored exactly as given.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * 现金收支记录
 */
public class CashPaymentRecordDto {

    /**
     * ID
     */
    private String id;

    /**
     * 响应操作的用户Id
     */
    private String userId;

    /**
     * 所属店铺的id
     */
    private String shopId;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 现金方式RecordType
     */
    private String recordTypeId;

    /**
     * 现金方式名称
     */
    private String recordTypeName;

    /**
     * 收银功能类型
     */
    private int revenueType;

    /**
     * 操作现金金额
     */
    private double amount;

    /**
     * 备注/说明
     */
    private String remark;

    /**
     * 响应操作的用户名
     */
    private String userName;

    /**
     * 上传状态
     */
    private int uploadStatus;

    /**
     * Parameter order differs from field order, with userName before remark. Both are Strings, so
     * passing them in declaration order compiles but silently swaps the user name and the remark.
     */
    public CashPaymentRecordDto(String id, String userId, String shopId, long createTime, String recordTypeId,
            String recordTypeName, int revenueType, double amount, String userName, String remark, int uploadStatus) {
        this.id = id;
        this.userId = userId;
        this.shopId = shopId;
        this.createTime = createTime;
        this.recordTypeId = recordTypeId;
        this.recordTypeName = recordTypeName;
        this.revenueType = revenueType;
        this.amount = amount;
        this.userName = userName;
        this.remark = remark;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Empty instance with null strings and zero numbers, to be filled through setters.
     */
    public CashPaymentRecordDto() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getRecordTypeId() {
        return recordTypeId;
    }

    public void setRecordTypeId(String recordTypeId) {
        this.recordTypeId = recordTypeId;
    }

    public String getRecordTypeName() {
        return recordTypeName;
    }

    public void setRecordTypeName(String recordTypeName) {
        this.recordTypeName = recordTypeName;
    }

    public int getRevenueType() {
        return revenueType;
    }

    public void setRevenueType(int revenueType) {
        this.revenueType = revenueType;
    }

    /**
     * The amount is a double, so sums over many records can carry binary rounding error; nothing
     * here rounds it.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The upload status is a plain int with no allowed values enforced here.
     */
    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
