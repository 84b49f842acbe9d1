/*
 * Carries one operation record as plain mutable fields: record and data ids, shop, device and user
 * ids, integer type, mode and status codes, a remark and a creation time. It has no logic of its
 * own; values come in either through the all-field constructor or through the no-argument
 * constructor followed by setters.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class OperateRecordDto {
    /**
     * id
     */
    private String id;
    /**
     * 数据表 id
     */
    private String dataId;
    /**
     * web端数据 id
     */
    private String webDataId;
    /**
     * 店铺 id
     */
    private String shopId;
    /**
     * 设备 id
     */
    private String deviceId;
    /**
     * 类型
     */
    private int type;
    /**
     * 操作方式
     */
    private int mode;
    /**
     * 状态
     */
    private int status;
    /**
     * remark
     */
    private String remark;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 数据创建时间
     */
    private long createTime;

    /**
     * Leaves every String field null and every numeric field 0 until setters are called.
     */
    public OperateRecordDto() {
    }

    /**
     * Arguments are assigned in declaration order; five Strings come first, so swapping dataId and
     * webDataId, for example, compiles silently and stores each value in the other field.
     */
    public OperateRecordDto(String id, String dataId, String webDataId, String shopId, String deviceId, int type, int mode, int status, String remark, String userId, long createTime) {
        this.id = id;
        this.dataId = dataId;
        this.webDataId = webDataId;
        this.shopId = shopId;
        this.deviceId = deviceId;
        this.type = type;
        this.mode = mode;
        this.status = status;
        this.remark = remark;
        this.userId = userId;
        this.createTime = createTime;
    }

    /**
     * Returned as set; nothing here converts or checks the value, so its unit is whatever the
     * caller stored.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getId() {
        return id;
    }

    public int getMode() {
        return mode;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getWebDataId() {
        return webDataId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebDataId(String webDataId) {
        this.webDataId = webDataId;
    }
}
