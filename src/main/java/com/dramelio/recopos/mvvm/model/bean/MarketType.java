/*
 * Describes a business scenario by id and code, with begin and end times kept as plain strings.
 * Every getter returns an empty string in place of null, so callers never see null, even for unset
 * fields.
 */
package com.dramelio.recopos.mvvm.model.bean;

public class MarketType {
    /**业务场景ID*/
    private String id;
    /**业务场景code*/
    private String code;
    /**开始时间*/
    private String beginTime;
    /**结束时间*/
    private String endTime;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }
}
