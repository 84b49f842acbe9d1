/*
 * Holds one commodity category row. Every field, including sort and parentId, is a nullable
 * String, and the class only stores and returns these values.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Commodity (retail goods) category from the commodity sync.
 */
public class CommodityCategoryDto {

    /**
     * Primary key of the COMMODITY_CATEGORY_DTO table; it must be non-null before an insert.
     */
    private String commodityCategoryId;
    private String commodityCategoryName;
    /**
     * Stored as TEXT, so ordering by this column compares strings, and "10" sorts before "9".
     */
    private String sort;
    private String parentId;
    private String type;
    private String categoryType;

    public CommodityCategoryDto() {
    }

    /**
     * Argument order matches the column order used by CommodityCategoryDtoDao.readEntity, so the
     * two must change together.
     */
    public CommodityCategoryDto(String commodityCategoryId, String commodityCategoryName, String sort, String parentId, String type, String categoryType) {
        this.commodityCategoryId = commodityCategoryId;
        this.commodityCategoryName = commodityCategoryName;
        this.sort = sort;
        this.parentId = parentId;
        this.type = type;
        this.categoryType = categoryType;
    }

    public String getCommodityCategoryId() {
        return commodityCategoryId;
    }

    public void setCommodityCategoryId(String commodityCategoryId) {
        this.commodityCategoryId = commodityCategoryId;
    }

    public String getCommodityCategoryName() {
        return commodityCategoryName;
    }

    public void setCommodityCategoryName(String commodityCategoryName) {
        this.commodityCategoryName = commodityCategoryName;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
