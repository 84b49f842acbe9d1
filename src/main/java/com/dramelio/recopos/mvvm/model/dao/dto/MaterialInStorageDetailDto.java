/*
 * Holds one line of a material stock-in record and exposes it to MaterialInStoragePrepareAdapter
 * through its PrepareItem interface. Quantity and total price are stored as doubles and can be
 * read or written as numbers or as strings. The string getters format with Double.toString, and
 * the string setters parse back, falling to 0 on input that cannot be parsed. The remaining
 * members are plain field access.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;

/**
 * 原料入库记录明细
 */
public class MaterialInStorageDetailDto implements MaterialInStoragePrepareAdapter.PrepareItem {

    /**
     * A boxed Long, so it can be null, unlike the primitive fields.
     */
    private Long id;
    private String operationRecordId;
    private String materialId;
    private String materialName;
    private String materialUnit;
    /**
     * Backs both getInStorageQuantity and the string form from getQuantity and setQuantity.
     */
    private double inStorageQuantity;
    private double inStorageTotalPrice;
    private double prevQuantity;
    private double prevCostPrice;
    private int type;
    private String departmentId;
    private String departmentName;
    private String fromId;
    private double fromQuantity;

    public MaterialInStorageDetailDto() {
    }

    public MaterialInStorageDetailDto(Long id, String operationRecordId, String materialId, String materialName, String materialUnit, double inStorageQuantity, double inStorageTotalPrice, double prevQuantity, double prevCostPrice, int type, String departmentId, String departmentName, String fromId, double fromQuantity) {
        this.id = id;
        this.operationRecordId = operationRecordId;
        this.materialId = materialId;
        this.materialName = materialName;
        this.materialUnit = materialUnit;
        this.inStorageQuantity = inStorageQuantity;
        this.inStorageTotalPrice = inStorageTotalPrice;
        this.prevQuantity = prevQuantity;
        this.prevCostPrice = prevCostPrice;
        this.type = type;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.fromId = fromId;
        this.fromQuantity = fromQuantity;
    }

    @NonNull
    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getFromId() {
        return fromId;
    }

    public double getFromQuantity() {
        return fromQuantity;
    }

    public Long getId() {
        return id;
    }

    public double getInStorageQuantity() {
        return inStorageQuantity;
    }

    public double getInStorageTotalPrice() {
        return inStorageTotalPrice;
    }

    @NonNull
    @Override
    public String getMaterialId() {
        return materialId;
    }

    @NonNull
    @Override
    public String getMaterialName() {
        return materialName;
    }

    @NonNull
    @Override
    public String getMaterialUnit() {
        return materialUnit;
    }

    public String getOperationRecordId() {
        return operationRecordId;
    }

    public double getPrevCostPrice() {
        return prevCostPrice;
    }

    public double getPrevQuantity() {
        return prevQuantity;
    }

    @NonNull
    @Override
    public String getQuantity() {
        // Double.toString gives 2 as "2.0", 0.5 as "0.5" and 10000000 as "1.0E7", so callers that
        // display this see Java's double format.
        return Double.toString(inStorageQuantity);
    }

    @Override
    public String getTotalPrice() {
        // Uses the same Double.toString formatting as getQuantity.
        return Double.toString(inStorageTotalPrice);
    }

    @Override
    public int getType() {
        return type;
    }

    public void setDepartmentId(@NonNull String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public void setFromQuantity(double fromQuantity) {
        this.fromQuantity = fromQuantity;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInStorageQuantity(double inStorageQuantity) {
        this.inStorageQuantity = inStorageQuantity;
    }

    public void setInStorageTotalPrice(double inStorageTotalPrice) {
        this.inStorageTotalPrice = inStorageTotalPrice;
    }

    public void setMaterialId(@NonNull String materialId) {
        this.materialId = materialId;
    }

    public void setMaterialName(@NonNull String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialUnit(@NonNull String materialUnit) {
        this.materialUnit = materialUnit;
    }

    public void setOperationRecordId(String operationRecordId) {
        this.operationRecordId = operationRecordId;
    }

    public void setPrevCostPrice(double prevCostPrice) {
        this.prevCostPrice = prevCostPrice;
    }

    public void setPrevQuantity(double prevQuantity) {
        this.prevQuantity = prevQuantity;
    }

    public void setQuantity(@NonNull String quantity) {
        try {
            // Double.parseDouble accepts surrounding whitespace, so " 3.5" gives 3.5, while "" or
            // "abc" throws and the catch stores 0.
            this.inStorageQuantity = Double.parseDouble(quantity);
        } catch (Exception e) {
            this.inStorageQuantity = 0;
        }
    }

    public void setTotalPrice(String totalPrice) {
        try {
            // A null totalPrice makes parseDouble throw NullPointerException, which the catch also
            // turns into 0.
            this.inStorageTotalPrice = Double.parseDouble(totalPrice);
        } catch (Exception e) {
            this.inStorageTotalPrice = 0;
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
