/*
 * Plain, Java-serializable holder for one department row: a String id and name plus integer type,
 * default-flag and sort values, with nothing beyond accessors.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

/**
 * Department that products and stock belong to; isDefault 1 marks the default one.
 */
public class DepartmentDto implements java.io.Serializable {

    private String id;
    private String name;
    private int type;
    /**
     * Held as an int rather than a boolean; the no-argument constructor leaves it 0.
     */
    private int isDefault;
    private int sort;

    public DepartmentDto() {
    }

    /**
     * Arguments follow the order in which DepartmentDtoDao reads the columns: id, name, type,
     * isDefault, sort.
     */
    public DepartmentDto(String id, String name, int type, int isDefault, int sort) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isDefault = isDefault;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
