/*
 * Holds one purchase line as plain fields: a Long id, an operation record id, an item's id and
 * name, a quantity, and a department's id and name. Values enter through the all-fields
 * constructor or the setters and leave through the getters, with no validation or derived state.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

public class PurchaseDetailDto {
    /**
     * Boxed Long, so an unset record can carry a null id.
     */
    private Long id;
    private String operationRecordId;
    // 物品id
    private String purchaseId;
    // 物品name
    private String purchaseName;
    // 采购数量
    private double purchaseQuantity;
    // 部门id
    private String departmentId;
    // 部门名称
    private String departmentName;

    /**
     * Arguments are stored as given, in field order, with no null or range checks; a negative
     * quantity is kept as is.
     */
    public PurchaseDetailDto(Long id, String operationRecordId, String purchaseId,
                             String purchaseName, double purchaseQuantity, String departmentId,
                             String departmentName) {
        this.id = id;
        this.operationRecordId = operationRecordId;
        this.purchaseId = purchaseId;
        this.purchaseName = purchaseName;
        this.purchaseQuantity = purchaseQuantity;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
    }

    /**
     * Leaves every reference field null and purchaseQuantity at 0.0 until the setters fill them.
     */
    public PurchaseDetailDto() {
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getId() {
        return id;
    }

    public String getOperationRecordId() {
        return operationRecordId;
    }

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    /**
     * Primitive double, so a quantity that was never set reads as 0.0, not null.
     */
    public double getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperationRecordId(String operationRecordId) {
        this.operationRecordId = operationRecordId;
    }

    public void setPurchaseId(String purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setPurchaseQuantity(double purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }
}
