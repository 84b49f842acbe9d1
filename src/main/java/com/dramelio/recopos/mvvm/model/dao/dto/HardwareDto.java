/*
 * Holds one hardware or printer configuration record for a shop. It carries identifiers, a device
 * name and model, integer settings, a print scale and an IP address. It also carries paper size
 * lists and lists of Bill entries tied to ordering, payment, refund and takeaway events. Most
 * getters turn a null String into "" and a null list into a new empty list, so callers can read
 * and iterate without null checks. setId also fills deviceId from the current session's shop when
 * deviceId is still empty, so the order of setter calls affects deviceId. toString prints the
 * scalar fields only.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;

import app.business.SessionState;

import java.util.ArrayList;
import java.util.List;
import app.check.util.AppUtils;

/**
 * Mutable bean with a no-argument constructor and an all-field constructor; no setter or
 * constructor validates its input, and the int codes such as type, mode, isDefault and status are
 * stored exactly as given.
 */
public class HardwareDto {
    /**
     * 唯一键ID
     */
    private String id;
    /**
     * 硬件ID
     */
    private String hardwareId;
    /**
     * 门店ID
     */
    private String shopId;
    /**
     * 硬件名称
     */
    private String name;
    /**
     * 硬件设备ID
     */
    private String hardwareDeviceID;
    /**
     * 设备名称
     */
    private String deviceName;
    /**
     * 型号
     */
    private String model;
    /**
     * 硬件类型
     */
    private int type;
    /**
     * 模式
     */
    private int mode;
    /**
     * 打印比例
     */
    private double scale;
    /**
     * IP
     */
    private String ipAddress;
    /**
     * 底部留白
     */
    private int footerMargin;
    /**
     * 是否默认
     */
    private int isDefault;
    /**
     * 打印方式
     */
    private int printType;
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 标签打印机纸张尺寸
     */
    private List<Paper> paperTag;
    /**
     * 小票打印机纸张尺寸
     */
    private List<Paper> paperBill;

    /**
     * 硬件类型(打印机)   下单后打印小票
     */
    private List<Bill> billsAfterOrdering;
    /**
     * 硬件类型(打印机)   支付完成后打印小票
     */
    private List<Bill> billsAfterPayment;
    /**
     * 硬件类型(打印机)   退货后打印的票据
     */
    private List<Bill> billsAfterRefund;

    /**
     * Read through getBillsAfterRefundTime, which returns an empty list in place of null like the
     * other Bill lists.
     */
    private List<Bill> billsAfterRefundTime;
    /**
     * 硬件类型(打印机)   商品ID
     */
    private List<String> productIds;

    /**
     * 硬件类型(打印机)   外卖确认订单后打印的票据
     */
    private List<Bill> billsTakeAwayAfterConfirm;
    /**
     * 硬件类型(打印机)   外卖支付完成后打印的票据
     */
    private List<Bill> billsTakeAwayAfterPayment;
    /**
     * 硬件状态
     */
    private int status;

    /**
     * 区域类型
     */
    private int areaType;
    /**
     * 区域 List<String>
     */
    private List<String> area;
    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * Assigns every argument directly, so list arguments are kept by reference and later changes
     * by the caller show up here. It skips the deviceId fallback in setId, so deviceId stays
     * exactly as passed, null included.
     */
    public HardwareDto(String id, String hardwareId, String shopId, String name, String hardwareDeviceID, String deviceName, String model, int type, int mode, double scale, String ipAddress, int footerMargin, int isDefault, int printType, String deviceId, List<Paper> paperTag, List<Paper> paperBill, List<Bill> billsAfterOrdering, List<Bill> billsAfterPayment, List<Bill> billsAfterRefund, List<Bill> billsAfterRefundTime, List<String> productIds, List<Bill> billsTakeAwayAfterConfirm, List<Bill> billsTakeAwayAfterPayment, int status, int areaType, List<String> area, long updateTime) {
        this.id = id;
        this.hardwareId = hardwareId;
        this.shopId = shopId;
        this.name = name;
        this.hardwareDeviceID = hardwareDeviceID;
        this.deviceName = deviceName;
        this.model = model;
        this.type = type;
        this.mode = mode;
        this.scale = scale;
        this.ipAddress = ipAddress;
        this.footerMargin = footerMargin;
        this.isDefault = isDefault;
        this.printType = printType;
        this.deviceId = deviceId;
        this.paperTag = paperTag;
        this.paperBill = paperBill;
        this.billsAfterOrdering = billsAfterOrdering;
        this.billsAfterPayment = billsAfterPayment;
        this.billsAfterRefund = billsAfterRefund;
        this.billsAfterRefundTime = billsAfterRefundTime;
        this.productIds = productIds;
        this.billsTakeAwayAfterConfirm = billsTakeAwayAfterConfirm;
        this.billsTakeAwayAfterPayment = billsTakeAwayAfterPayment;
        this.status = status;
        this.areaType = areaType;
        this.area = area;
        this.updateTime = updateTime;
    }

    /**
     * Leaves every object field null and every number zero; the null-safe getters cover only some
     * of these fields.
     */
    public HardwareDto() {

    }

    /**
     * Returns "" for a null id, so callers cannot tell an unset id from an empty one.
     */
    public String getId() {
        return this.id == null ? "" : this.id;
    }

    /**
     * The deviceId check runs before id is assigned and on every call, whatever the new id is,
     * even null. The fallback is used only while AppUtils.isEmptyValue reports deviceId as empty.
     * Once deviceId is set, by this method or by setDeviceId, it is left unchanged.
     */
    public void setId(String id) {
        // Fill in the current device id when none is set yet
        if (AppUtils.isEmptyValue(deviceId)) {
            // Reads the device id from SessionState.getShop(), so a shop must be present in the
            // session; a null shop here throws a NullPointerException.
            this.deviceId = SessionState.getShop().getDeviceId();
        }
        this.id = id;
    }

    /**
     * Unlike getId and getName, this returns the raw field, which may be null.
     */
    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * Returns the raw field, which may be null.
     */
    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getName() {
        return this.name == null ? "" : this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the raw field, so a null hardwareDeviceID reaches the caller as null.
     */
    public String getHardwareDeviceID() {
        return hardwareDeviceID;
    }

    public void setHardwareDeviceID(String hardwareDeviceID) {
        this.hardwareDeviceID = hardwareDeviceID;
    }

    public String getDeviceName() {
        return this.deviceName == null ? "" : this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getModel() {
        return this.model == null ? "" : this.model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public String getIpAddress() {
        return this.ipAddress == null ? "" : this.ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getFooterMargin() {
        return footerMargin;
    }

    public void setFooterMargin(int footerMargin) {
        this.footerMargin = footerMargin;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getPrintType() {
        return printType;
    }

    public void setPrintType(int printType) {
        this.printType = printType;
    }

    /**
     * May return null when neither setDeviceId nor the fallback in setId has supplied a value.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the raw field, which may be null, unlike getPaperBill.
     */
    public List<Paper> getPaperTag() {
        return paperTag;
    }

    public void setPaperTag(List<Paper> paperTag) {
        this.paperTag = paperTag;
    }

    public List<Paper> getPaperBill() {
        // When the field is null, each call returns a new list that is not stored. Adding to it is
        // lost: with paperBill null, getPaperBill().add(p) drops p, and the next call returns
        // another empty list. Use setPaperBill to keep entries.
        return this.paperBill == null ? new ArrayList<>() : this.paperBill;
    }

    public void setPaperBill(List<Paper> paperBill) {
        this.paperBill = paperBill;
    }

    /**
     * Same null handling as getPaperBill: with no list set, each call returns a new unstored empty
     * list.
     */
    public List<Bill> getBillsAfterOrdering() {
        return this.billsAfterOrdering == null ? new ArrayList<>() : this.billsAfterOrdering;
    }

    public void setBillsAfterOrdering(List<Bill> billsAfterOrdering) {
        this.billsAfterOrdering = billsAfterOrdering;
    }

    public List<Bill> getBillsAfterPayment() {
        return this.billsAfterPayment == null ? new ArrayList<>() : this.billsAfterPayment;
    }

    public void setBillsAfterPayment(List<Bill> billsAfterPayment) {
        this.billsAfterPayment = billsAfterPayment;
    }

    public List<Bill> getBillsAfterRefund() {
        return this.billsAfterRefund == null ? new ArrayList<>() : this.billsAfterRefund;
    }

    public void setBillsAfterRefund(List<Bill> billsAfterRefund) {
        this.billsAfterRefund = billsAfterRefund;
    }

    /**
     * Same unstored empty-list fallback as the other Bill getters.
     */
    public List<Bill> getBillsAfterRefundTime() {
        return this.billsAfterRefundTime == null ? new ArrayList<>() : this.billsAfterRefundTime;
    }

    public void setBillsAfterRefundTime(List<Bill> billsAfterRefundTime) {
        this.billsAfterRefundTime = billsAfterRefundTime;
    }

    /**
     * Returns a new unstored empty list when productIds is null, so added ids are lost until
     * setProductIds is called.
     */
    public List<String> getProductIds() {
        return this.productIds == null ? new ArrayList<>() : this.productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * With a null field, items added to the returned list are not kept, as with the other takeaway
     * getter below.
     */
    public List<Bill> getBillsTakeAwayAfterConfirm() {
        return this.billsTakeAwayAfterConfirm == null ? new ArrayList<>() : this.billsTakeAwayAfterConfirm;
    }

    public void setBillsTakeAwayAfterConfirm(List<Bill> billsTakeAwayAfterConfirm) {
        this.billsTakeAwayAfterConfirm = billsTakeAwayAfterConfirm;
    }

    public List<Bill> getBillsTakeAwayAfterPayment() {
        return this.billsTakeAwayAfterPayment == null ? new ArrayList<>() : this.billsTakeAwayAfterPayment;
    }

    public void setBillsTakeAwayAfterPayment(List<Bill> billsTakeAwayAfterPayment) {
        this.billsTakeAwayAfterPayment = billsTakeAwayAfterPayment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    /**
     * Returns the raw field, which may be null; unlike most list getters there is no empty-list
     * fallback.
     */
    public List<String> getArea() {
        return area;
    }

    public void setArea(List<String> area) {
        this.area = area;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a null id prints as
        // id='null' although getId returns "". The paper, Bill, productIds and area lists and
        // areaType are not printed.
        return "HardwareDto{" +
                "id='" + id + '\'' +
                ", hardwareId='" + hardwareId + '\'' +
                ", shopId='" + shopId + '\'' +
                ", name='" + name + '\'' +
                ", hardwareDeviceID='" + hardwareDeviceID + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", model='" + model + '\'' +
                ", type=" + type +
                ", mode=" + mode +
                ", scale=" + scale +
                ", ipAddress='" + ipAddress + '\'' +
                ", footerMargin=" + footerMargin +
                ", isDefault=" + isDefault +
                ", printType=" + printType +
                ", deviceId='" + deviceId + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                '}';
    }
}
