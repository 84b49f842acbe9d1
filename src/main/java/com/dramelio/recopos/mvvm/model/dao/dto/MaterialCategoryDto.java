/*
 * Holds one raw material category row as a plain mutable bean with an id, a display name and an
 * integer sort value; MaterialCategoryDtoDao fills it through the three-argument constructor or
 * through the setters.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Raw material category.
 */
public class MaterialCategoryDto {

    private String materialCategoryId;
    private String materialCategoryName;
    private int sort;

    public MaterialCategoryDto() {
    }

    /**
     * The argument order matches the table's column order, and readEntity relies on that order
     * when it builds an object from a cursor.
     */
    public MaterialCategoryDto(String materialCategoryId, String materialCategoryName, int sort) {
        this.materialCategoryId = materialCategoryId;
        this.materialCategoryName = materialCategoryName;
        this.sort = sort;
    }

    public String getMaterialCategoryId() {
        return materialCategoryId;
    }

    public void setMaterialCategoryId(String materialCategoryId) {
        this.materialCategoryId = materialCategoryId;
    }

    public String getMaterialCategoryName() {
        return materialCategoryName;
    }

    public void setMaterialCategoryName(String materialCategoryName) {
        this.materialCategoryName = materialCategoryName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
