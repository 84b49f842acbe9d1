/*
 * Holds one row of per-department stock for a material: a nullable Long id, the material and
 * department ids, two double amounts, an update time and an integer flag. MaterialDeptStockDtoDao
 * reads rows into it and, after an insert, writes the new row id back through setId.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Stock of one raw material in one department.
 */
public class MaterialDeptStockDto {

    /**
     * The id stays null until the row is inserted; a null id lets the table's AUTOINCREMENT key
     * assign one.
     */
    private Long id;
    private String materialId;
    private String deptId;
    private double stockQuantity;
    private double stockNumber;
    /**
     * This is a primitive long, so an unset time reads as 0 and is stored as 0.
     */
    private long updateTime;
    private int isNewInsert;

    public MaterialDeptStockDto() {
    }

    /**
     * The parameter order follows the table's column order, and readEntity depends on that order.
     */
    public MaterialDeptStockDto(Long id, String materialId, String deptId, double stockQuantity, double stockNumber, long updateTime, int isNewInsert) {
        this.id = id;
        this.materialId = materialId;
        this.deptId = deptId;
        this.stockQuantity = stockQuantity;
        this.stockNumber = stockNumber;
        this.updateTime = updateTime;
        this.isNewInsert = isNewInsert;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public double getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(double stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public double getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(double stockNumber) {
        this.stockNumber = stockNumber;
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
}
