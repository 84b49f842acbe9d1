/*
 * Holds one log entry as plain fields for ExceptionLogDao, which maps each field to a column of
 * EXCEPTION_LOG. id is the string primary key and must be set before insert, because no key is
 * generated. element is stored as one TEXT value through StringConvert.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;

/**
 * Logged exception or event, uploaded to the log store and then deleted.
 */
public class ExceptionLog {

    private String id;
    private long time;
    private int versionCode;
    private String versionName;
    private String shopId;
    private String sn;
    private String message;
    /**
     * Kept as a list in memory but written as a single string column by ExceptionLogDao. A null
     * list is stored as NULL and read back as null, not as an empty list.
     */
    private List<String> element;
    /**
     * Stored in a NOT NULL integer column, so a value that was never set is written as 0.
     */
    private int uploadStatus;

    public ExceptionLog() {
    }

    /**
     * Argument order matches column positions 0 to 8, and ExceptionLogDao.readEntity relies on
     * that order when it calls this constructor positionally.
     */
    public ExceptionLog(String id, long time, int versionCode, String versionName, String shopId, String sn, String message, List<String> element, int uploadStatus) {
        this.id = id;
        this.time = time;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.shopId = shopId;
        this.sn = sn;
        this.message = message;
        this.element = element;
        this.uploadStatus = uploadStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getElement() {
        return element;
    }

    public void setElement(List<String> element) {
        this.element = element;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
