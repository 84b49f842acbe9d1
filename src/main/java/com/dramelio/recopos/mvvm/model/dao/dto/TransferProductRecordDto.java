/*
 * Holds one record of products moved from one order and table to another. It stores the time of
 * the move, the old and new order ids, the old and new table ids and names, and the list of moved
 * products. The object has no behaviour beyond its constructors and accessors;
 * TransferProductRecordDtoDao reads and writes it.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import java.util.List;

/**
 * Mutable bean: every field can be replaced through its setter after construction.
 */
public class TransferProductRecordDto {
    private String id;

    /**
     * 转移点菜当前时间
     */
    private long time;
    /**
     * 需要从此订单 转移 到新的订单中
     */
    private String oldOrderId;
    /**
     * The order that receives the products taken from oldOrderId.
     */
    private String newOrderId;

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
    /**
     * The table name after the move, the counterpart of oldTableName.
     */
    private String newTableName;
    /**
     * 转移的菜品
     */
    private List<Product> productList;

    /**
     * The argument order matches the order TransferProductRecordDtoDao.readEntity passes column
     * values. productList is stored as the same reference the caller passed, so later changes to
     * that list show through.
     */
    public TransferProductRecordDto(String id, long time, String oldOrderId, String newOrderId, String oldTableUUid, String newTableUUid, String oldTableName, String newTableName, List<Product> productList) {
        this.id = id;
        this.time = time;
        this.oldOrderId = oldOrderId;
        this.newOrderId = newOrderId;
        this.oldTableUUid = oldTableUUid;
        this.newTableUUid = newTableUUid;
        this.oldTableName = oldTableName;
        this.newTableName = newTableName;
        this.productList = productList;
    }

    /**
     * Leaves every string and the list null and time at 0; the DAO's refresh path fills them
     * through the setters.
     */
    public TransferProductRecordDto() {
    }

    public String getId() {
        return id;
    }

    public String getNewOrderId() {
        return newOrderId;
    }

    public String getNewTableName() {
        return newTableName;
    }

    public String getNewTableUUid() {
        return newTableUUid;
    }

    public String getOldOrderId() {
        return oldOrderId;
    }

    public String getOldTableName() {
        return oldTableName;
    }

    public String getOldTableUUid() {
        return oldTableUUid;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public long getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewOrderId(String newOrderId) {
        this.newOrderId = newOrderId;
    }

    public void setNewTableName(String newTableName) {
        this.newTableName = newTableName;
    }

    public void setNewTableUUid(String newTableUUid) {
        this.newTableUUid = newTableUUid;
    }

    public void setOldOrderId(String oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public void setOldTableName(String oldTableName) {
        this.oldTableName = oldTableName;
    }

    public void setOldTableUUid(String oldTableUUid) {
        this.oldTableUUid = oldTableUUid;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
