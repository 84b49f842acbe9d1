/*
 * Mutable holder for one edited entry of a goods or raw-material stock in/out document, stored as
 * a row of STOCK_OPERATE_EDIT_DTO by StockOperateEditDtoDao. The DAO builds instances through the
 * twelve-argument constructor when it reads, and it fills the primary key through setId after an
 * insert. The table's unique index allows at most one row for each non-null deptId and operateId
 * pair.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 *  进销存 商品/原料 出入库单 编辑临时存储
 */


public class StockOperateEditDto {

    /**
     * Stays null for an entry that has not been inserted; the DAO then leaves the column unbound,
     * so SQLite assigns the value and the DAO writes it back here.
     */
    private Long id; //主键,自增

    private String shopId;// 商家id

    private String operateId;// 单据id

    private String deptId;// 机构id

    private int type; // 出入库单类型

    private int materialType;// 商品/原料类型

    private int operateStockForm;// 商品/原料出入库方式

    /**
     * The three amounts are stored in REAL NOT NULL columns, so an amount that is never set is
     * saved as 0.0 rather than null.
     */
    private double quantity; // 数量

    private double stockNumber; // 商品/原料库存

    private double costPrice; // 商品/原料成本价格

    private String createBy;

    private long createTime;


    /**
     * The argument order is the column order that StockOperateEditDtoDao.readEntity passes in, so
     * reordering parameters, above all among the same-typed int or double ones, would silently
     * swap values on load.
     */
    public StockOperateEditDto(Long id, String shopId, String operateId,
            String deptId, int type, int materialType, int operateStockForm,
            double quantity, double stockNumber, double costPrice,
            String createBy, long createTime) {
        this.id = id;
        this.shopId = shopId;
        this.operateId = operateId;
        this.deptId = deptId;
        this.type = type;
        this.materialType = materialType;
        this.operateStockForm = operateStockForm;
        this.quantity = quantity;
        this.stockNumber = stockNumber;
        this.costPrice = costPrice;
        this.createBy = createBy;
        this.createTime = createTime;
    }

    /**
     * Leaves every field at its default until setters fill it: id and the strings null, the ints 0
     * and the doubles 0.0.
     */
    public StockOperateEditDto() {
    }


    public double getCostPrice() {
        return costPrice;
    }

    public String getCreateBy() {
        return createBy;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeptId() {
        return deptId;
    }

    public Long getId() {
        return id;
    }

    public int getMaterialType() {
        return materialType;
    }

    public String getOperateId() {
        return operateId;
    }

    public int getOperateStockForm() {
        return operateStockForm;
    }

    public double getQuantity() {
        return quantity;
    }

    public String getShopId() {
        return shopId;
    }

    public double getStockNumber() {
        return stockNumber;
    }

    public int getType() {
        return type;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }

    public void setOperateStockForm(int operateStockForm) {
        this.operateStockForm = operateStockForm;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStockNumber(double stockNumber) {
        this.stockNumber = stockNumber;
    }

    public void setType(int type) {
        this.type = type;
    }
}
