/*
 * Holds one record of an order moving from one table to another. It stores the order id, the time
 * of the move, the old and new table ids and the old and new table names, and exposes plain
 * getters and setters with no further logic.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class TransferTableRecordDto {

    private String id;

    /**
     * 转移点菜当前时间
     */
    private long time;

    /**
     * The single order whose table changes; unlike TransferProductRecordDto, there is no separate
     * new order.
     */
    private String orderId;

    /**
     * 原台位ID
     */
    private String oldTableUUid;
    /**
     * 新台位ID
     */
    private String newTableUUid;
    /**
     * 转移菜品之前的台位名称
     */
    private String oldTableName;
    private String newTableName;

    /**
     * Takes orderId before time, which differs from the field declaration order, so callers must
     * pass the arguments in this order.
     */
    public TransferTableRecordDto(String id, String orderId, long time, String oldTableUUid, String newTableUUid, String oldTableName, String newTableName) {
        this.id = id;
        this.orderId = orderId;
        this.time = time;
        this.oldTableUUid = oldTableUUid;
        this.newTableUUid = newTableUUid;
        this.oldTableName = oldTableName;
        this.newTableName = newTableName;
    }

    /**
     * Leaves every string null and time at 0 until the setters fill them.
     */
    public TransferTableRecordDto() {
    }

    public String getId() {
        return id;
    }

    public String getNewTableName() {
        return newTableName;
    }

    public String getNewTableUUid() {
        return newTableUUid;
    }

    public String getOldTableName() {
        return oldTableName;
    }

    public String getOldTableUUid() {
        return oldTableUUid;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewTableName(String newTableName) {
        this.newTableName = newTableName;
    }

    public void setNewTableUUid(String newTableUUid) {
        this.newTableUUid = newTableUUid;
    }

    public void setOldTableName(String oldTableName) {
        this.oldTableName = oldTableName;
    }

    public void setOldTableUUid(String oldTableUUid) {
        this.oldTableUUid = oldTableUUid;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
