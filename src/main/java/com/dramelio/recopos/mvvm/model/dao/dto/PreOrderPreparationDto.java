/*
 * Mutable holder for one preparation record tied to an order: a string id, the order id, two long
 * timestamps, and int status and upload status codes. PreOrderPreparationDtoDao builds it with the
 * six-argument constructor when reading and reads it through the getters when binding.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class PreOrderPreparationDto {
    /**
     * Used as the table's primary key, so it must be non-null before insert.
     */
    private String id;// 主键id
    private String orderId;// 订单id
    private long beginPrepareTime;// 开始备餐时间
    private long createTime;// 创建时间
    /**
     * status and uploadStatus are plain ints with no range checks here; whatever is set is stored
     * as is.
     */
    private int status;
    private int uploadStatus;// 上传状态

    public PreOrderPreparationDto(String id, String orderId, long beginPrepareTime, long createTime, int status, int uploadStatus) {
        this.id = id;
        this.orderId = orderId;
        this.beginPrepareTime = beginPrepareTime;
        this.createTime = createTime;
        this.status = status;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves id and orderId null and every number at zero, so the DAO's in-place readEntity or the
     * setters must fill it.
     */
    public PreOrderPreparationDto() {
    }

    public long getBeginPrepareTime() {
        return this.beginPrepareTime;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getId() {
        return this.id;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setBeginPrepareTime(long beginPrepareTime) {
        this.beginPrepareTime = beginPrepareTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

}
