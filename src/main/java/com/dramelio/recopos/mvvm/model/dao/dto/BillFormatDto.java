/*
 * Holds one bill print-format setting: shop, bill type, integer show/hide flags, custom and
 * default format text, and update time. Two predicates derive print decisions from billType and
 * isShowGroupName.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.io.Serializable;

/**
 * Field order and types match the columns that BillFormatDtoDao maps, and the DAO rebuilds
 * instances through the full constructor or the setters.
 */
public class BillFormatDto implements Serializable {
    /**
     * The fixed id keeps serialized instances compatible across edits that leave the field layout
     * intact.
     */
    private static final long serialVersionUID = -5576734619922007437L;

    /**
     * 【主键】
     */
    private String id;

    /**
     * 商铺号
     */
    private String shopId;

    /**
     * 账单类型
     */
    private int billType;

    /**
     * 是否显示分组
     */
    private int isShowGroup;

    /**
     * 是否显示包名
     */
    private int isShowGroupName;

    /**
     * 是否显示无法映射的商品
     */
    private int isShowUnmappedProduct;

    /**
     * 是否显示退单商品
     */
    private int isShowRefundedProduct;

    /**
     * 自定义格式
     */
    private String customFormat;

    /**
     * 默认格式
     */
    private String defaultFormat;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * Argument order matches the order in which BillFormatDtoDao.readEntity reads cursor columns 0
     * to 9.
     */
    public BillFormatDto(String id, String shopId, int billType, int isShowGroup, int isShowGroupName, int isShowUnmappedProduct, int isShowRefundedProduct, String customFormat, String defaultFormat, long updateTime) {
        this.id = id;
        this.shopId = shopId;
        this.billType = billType;
        this.isShowGroup = isShowGroup;
        this.isShowGroupName = isShowGroupName;
        this.isShowUnmappedProduct = isShowUnmappedProduct;
        this.isShowRefundedProduct = isShowRefundedProduct;
        this.customFormat = customFormat;
        this.defaultFormat = defaultFormat;
        this.updateTime = updateTime;
    }

    public int getBillType() {
        return this.billType;
    }

    public String getCustomFormat() {
        return this.customFormat;
    }

    public String getDefaultFormat() {
        return this.defaultFormat;
    }

    public String getId() {
        return this.id;
    }

    public int getIsShowGroup() {
        return this.isShowGroup;
    }

    public int getIsShowGroupName() {
        return this.isShowGroupName;
    }

    public int getIsShowRefundedProduct() {
        return this.isShowRefundedProduct;
    }

    public int getIsShowUnmappedProduct() {
        return this.isShowUnmappedProduct;
    }

    public String getShopId() {
        return this.shopId;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * True only when billType is 1 and isShowGroupName is 0. For example, (1, 0) gives true, (1,
     * 1) gives false and (2, 0) gives false. It returns a boxed Boolean built from a primitive
     * expression, so it is never null.
     */
    public Boolean isDoNotPrintPacketName() {
        return this.billType == 1 && this.isShowGroupName == 0;
    }

    /**
     * Only the two billType values -20 and -10 count. Any other value, including 0 on a
     * default-constructed object, gives false.
     */
    public boolean isTakeAwayBillFormat() {
        int billType = this.billType;
        return billType == -20 || billType == -10;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setCustomFormat(String customFormat) {
        this.customFormat = customFormat;
    }

    public void setDefaultFormat(String defaultFormat) {
        this.defaultFormat = defaultFormat;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShowGroup(int isShowGroup) {
        this.isShowGroup = isShowGroup;
    }

    public void setIsShowGroupName(int isShowGroupName) {
        this.isShowGroupName = isShowGroupName;
    }

    public void setIsShowRefundedProduct(int isShowRefundedProduct) {
        this.isShowRefundedProduct = isShowRefundedProduct;
    }

    public void setIsShowUnmappedProduct(int isShowUnmappedProduct) {
        this.isShowUnmappedProduct = isShowUnmappedProduct;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Needed by code that fills an instance through setters, such as the three-argument
     * BillFormatDtoDao.readEntity.
     */
    public BillFormatDto() {
    }
}
