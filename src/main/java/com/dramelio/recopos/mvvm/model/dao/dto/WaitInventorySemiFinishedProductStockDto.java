/*
 * A mutable holder for one material's stock quantity, total worth, update time and int upload
 * status, with no logic beyond getters and setters. The no-arg constructor leaves every field at
 * its Java default.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class WaitInventorySemiFinishedProductStockDto {

    private String materialId;

    private double stock;

    private double totalWorth;

    private long updateTime;

    private int uploadStatus;

    /**
     * The parameters put totalWorth before stock, the reverse of the field order, so callers
     * passing two doubles must keep this order.
     */
    public WaitInventorySemiFinishedProductStockDto(String materialId, double totalWorth, double stock, long updateTime, int uploadStatus) {
        this.materialId = materialId;
        this.totalWorth = totalWorth;
        this.stock = stock;
        this.updateTime = updateTime;
        this.uploadStatus = uploadStatus;
    }

    public String getMaterialId() {
        return materialId;
    }

    public double getStock() {
        return stock;
    }

    public double getTotalWorth() {
        return totalWorth;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setTotalWorth(double totalWorth) {
        this.totalWorth = totalWorth;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public WaitInventorySemiFinishedProductStockDto() {
    }
}
