/*
 * Holds the stock of one commodity unit in one department, with a nullable Long id, a stock
 * quantity, a withholding quantity, a minimum available inventory, an update time and an
 * isNewInsert flag. newInstance builds a fresh row that has not yet been stored, with a current
 * timestamp.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Stock of one commodity unit in one department.
 */
public class CommodityStockDto {

    /**
     * Declared as Long rather than long so that null can mark a row with no id yet, as newInstance
     * sets it.
     */
    private Long id;
    private String deptId;
    private String commodityId;
    private String commodityUnitId;
    /**
     * The quantities are doubles, so they can hold fractional amounts.
     */
    private double stockQuantity;
    private double withholdingStockQuantity;
    private double minAvailableInventory;
    /**
     * Holds milliseconds since the epoch when set by newInstance through System.currentTimeMillis.
     */
    private long updateTime;
    private int isNewInsert;

    public CommodityStockDto() {
    }

    public CommodityStockDto(Long id, String deptId, String commodityId, String commodityUnitId, double stockQuantity, double withholdingStockQuantity, double minAvailableInventory, long updateTime, int isNewInsert) {
        this.id = id;
        this.deptId = deptId;
        this.commodityId = commodityId;
        this.commodityUnitId = commodityUnitId;
        this.stockQuantity = stockQuantity;
        this.withholdingStockQuantity = withholdingStockQuantity;
        this.minAvailableInventory = minAvailableInventory;
        this.updateTime = updateTime;
        this.isNewInsert = isNewInsert;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityUnitId() {
        return commodityUnitId;
    }

    public void setCommodityUnitId(String commodityUnitId) {
        this.commodityUnitId = commodityUnitId;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getWithholdingStockQuantity() {
        return withholdingStockQuantity;
    }

    public void setWithholdingStockQuantity(double withholdingStockQuantity) {
        this.withholdingStockQuantity = withholdingStockQuantity;
    }

    public double getMinAvailableInventory() {
        return minAvailableInventory;
    }

    public void setMinAvailableInventory(double minAvailableInventory) {
        this.minAvailableInventory = minAvailableInventory;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsNewInsert() {
        return isNewInsert;
    }

    public void setIsNewInsert(int isNewInsert) {
        this.isNewInsert = isNewInsert;
    }

    /** A new stock row of a unit in a department, not yet stored. */
    public static CommodityStockDto newInstance(String deptId, String commodityId, String commodityUnitId, double stockQuantity) {
        // For example, newInstance("D1", "C1", "U1", 5.0) gives a null id, stockQuantity 5.0,
        // withholding and minimum available inventory of 0, updateTime set to the current time in
        // milliseconds, and isNewInsert 0.
        return new CommodityStockDto(null, deptId, commodityId, commodityUnitId, stockQuantity, 0, 0, System.currentTimeMillis(), 0);
    }
}
