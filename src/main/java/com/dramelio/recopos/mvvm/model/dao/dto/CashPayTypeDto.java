/*
 * Holds one cash payment method row, with an ID, a display name and int settings for revenue type,
 * visibility, default choice and sort order, persisted through CashPayTypeDtoDao.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * 现金支付方式
 */
public class CashPayTypeDto {

    /**
     * 现金方式ID
     */
    public String cashBoxId;

    /**
     * 现金方式名称
     */
    public String cashBoxName;

    /**
     * 收银功能类型
     */
    public int revenueType;

    /**
     * 是否显示
     */
    public int isShow;

    /**
     * 是否默认
     */
    public int isDefault;

    /**
     * 排序
     */
    public int sort;

    /**
     * Argument order matches the column order CashPayTypeDtoDao.readEntity reads, cashBoxId at
     * offset 0 through sort at offset 5; reordering here must be matched there.
     */
    public CashPayTypeDto(String cashBoxId, String cashBoxName, int revenueType, int isShow, int isDefault, int sort) {
        this.cashBoxId = cashBoxId;
        this.cashBoxName = cashBoxName;
        this.revenueType = revenueType;
        this.isShow = isShow;
        this.isDefault = isDefault;
        this.sort = sort;
    }

    /**
     * Empty instance with null strings and zero ints, to be filled through the public fields or
     * setters.
     */
    public CashPayTypeDto() {
    }

    /**
     * The fields are public, so direct writes and these accessors reach the same values; the DAO
     * goes through the accessors.
     */
    public String getCashBoxId() {
        return cashBoxId;
    }

    public void setCashBoxId(String cashBoxId) {
        this.cashBoxId = cashBoxId;
    }

    public String getCashBoxName() {
        return cashBoxName;
    }

    public void setCashBoxName(String cashBoxName) {
        this.cashBoxName = cashBoxName;
    }

    public int getRevenueType() {
        return revenueType;
    }

    public void setRevenueType(int revenueType) {
        this.revenueType = revenueType;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
