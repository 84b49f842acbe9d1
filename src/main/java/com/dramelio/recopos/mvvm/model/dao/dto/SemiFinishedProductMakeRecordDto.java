/*
 * Holds one record of making a semi-finished material: the formula and material, several amounts
 * and input details, cost, status, who made it and in which department, plus update time and
 * upload status. The material lines are a plain list passed in through the constructor or setter,
 * with no lazy loading through a DAO session. Only disPlayName has logic; it resolves the shown
 * name through SecondNameHelper by material id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.vip.model.SecondNameHelper;
import java.util.List;

/**
 * Record of making a semi-finished product.
 */
public class SemiFinishedProductMakeRecordDto {

    private String id;
    private long time;
    private String formulaId;
    private String materialId;
    private String materialName;
    private double cookMaterialAmount;
    private double amount;
    private double count;
    private String inputMaterialId;
    private int inputType;
    private double inputAmount;
    private String measureName;
    private double costPrice;
    private String status;
    private String userId;
    /**
     * Only a reference is stored, so the list given to the constructor or setter is the same one
     * getMaterials returns, and changes through either side are shared.
     */
    private List<SemiFinishedProductFormulaMaterialMapperDto> materials;
    private long updateTime;
    private int uploadStatus;
    private int operationType;
    private String departmentId;
    private String departmentName;

    /**
     * Leaves every number at 0 and every reference null, so getMaterials returns null until
     * setMaterials is called.
     */
    public SemiFinishedProductMakeRecordDto() {
    }

    /**
     * Assigns all fields as given, in the listed order, without copying or validation; because
     * several parameters share a type, swapped amount, count or input values would go unnoticed.
     */
    public SemiFinishedProductMakeRecordDto(String id, long time, String formulaId, String materialId, String materialName, double cookMaterialAmount, double amount, double count, String inputMaterialId, int inputType, double inputAmount, String measureName, double costPrice, String status, String userId, List<SemiFinishedProductFormulaMaterialMapperDto> materials, long updateTime, int uploadStatus, int operationType, String departmentId, String departmentName) {
        this.id = id;
        this.time = time;
        this.formulaId = formulaId;
        this.materialId = materialId;
        this.materialName = materialName;
        this.cookMaterialAmount = cookMaterialAmount;
        this.amount = amount;
        this.count = count;
        this.inputMaterialId = inputMaterialId;
        this.inputType = inputType;
        this.inputAmount = inputAmount;
        this.measureName = measureName;
        this.costPrice = costPrice;
        this.status = status;
        this.userId = userId;
        this.materials = materials;
        this.updateTime = updateTime;
        this.uploadStatus = uploadStatus;
        this.operationType = operationType;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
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

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public double getCookMaterialAmount() {
        return cookMaterialAmount;
    }

    public void setCookMaterialAmount(double cookMaterialAmount) {
        this.cookMaterialAmount = cookMaterialAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getInputMaterialId() {
        return inputMaterialId;
    }

    public void setInputMaterialId(String inputMaterialId) {
        this.inputMaterialId = inputMaterialId;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public double getInputAmount() {
        return inputAmount;
    }

    public void setInputAmount(double inputAmount) {
        this.inputAmount = inputAmount;
    }

    public String getMeasureName() {
        return measureName;
    }

    public void setMeasureName(String measureName) {
        this.measureName = measureName;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * May return null for a record built with the no-arg constructor; callers iterating it need a
     * null check.
     */
    public List<SemiFinishedProductFormulaMaterialMapperDto> getMaterials() {
        return materials;
    }

    /**
     * The passed list itself is kept, so a caller that later changes its own list also changes
     * this record's lines.
     */
    public void setMaterials(List<SemiFinishedProductFormulaMaterialMapperDto> materials) {
        this.materials = materials;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    /**
     * The name is looked up on every call instead of being stored, so it follows the helper's
     * current settings.
     */
    public String disPlayName() {
        // The helper is keyed by materialId; with a null materialId the result depends on how the
        // helper treats that key.
        String name = SecondNameHelper.INSTANCE.getMaterialDisplayName(materialId);
        // Falls back to the stored materialName only when the helper returns null; an empty string
        // from the helper is returned unchanged. For example, a helper result of "X" gives "X",
        // and a null result gives materialName.
        return name != null ? name : materialName;
    }
}
