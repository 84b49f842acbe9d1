/*
 * Mutable holder of eleven fields about a takeaway order's rider and delivery state. It has an
 * all-fields constructor, an empty constructor, and getters and setters that store and return
 * values without any checks.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class TakeAwayOrderRiderStatusDto {
    private String id;
    private String scanTakeAwayOrderId;
    /**
     * riderStatus and deliveryStatus are separate int codes, and this class neither relates nor
     * validates them.
     */
    private int riderStatus;
    private int deliveryStatus;
    private int companyCode;
    private String companyName;
    private String riderName;
    private String riderPhone;
    /**
     * versionCode and versionName are stored separately, and nothing here keeps them consistent.
     */
    private int versionCode;
    private String versionName;
    private long updateTime;


    /**
     * Parameters follow the field declaration order; riderStatus, deliveryStatus, companyCode and
     * versionCode are all int, so swapping two of them at a call site still compiles and silently
     * mixes the values.
     */
    public TakeAwayOrderRiderStatusDto(String id, String scanTakeAwayOrderId, int riderStatus, int deliveryStatus, int companyCode, String companyName, String riderName, String riderPhone, int versionCode, String versionName, long updateTime) {
        this.id = id;
        this.scanTakeAwayOrderId = scanTakeAwayOrderId;
        this.riderStatus = riderStatus;
        this.deliveryStatus = deliveryStatus;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.riderName = riderName;
        this.riderPhone = riderPhone;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateTime = updateTime;
    }

    public int getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getId() {
        return id;
    }

    public String getRiderName() {
        return riderName;
    }

    public String getRiderPhone() {
        return riderPhone;
    }

    public int getRiderStatus() {
        return riderStatus;
    }

    public String getScanTakeAwayOrderId() {
        return scanTakeAwayOrderId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setCompanyCode(int companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiderName(String riderName) {
        this.riderName = riderName;
    }

    public void setRiderPhone(String riderPhone) {
        this.riderPhone = riderPhone;
    }

    public void setRiderStatus(int riderStatus) {
        this.riderStatus = riderStatus;
    }

    public void setScanTakeAwayOrderId(String scanTakeAwayOrderId) {
        this.scanTakeAwayOrderId = scanTakeAwayOrderId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Leaves all string fields null and the numeric fields 0 until setters are called.
     */
    public TakeAwayOrderRiderStatusDto() {
    }
}
