/*
 * Holds one permission configuration: an id, an update time and a list of permission codes, in
 * public fields with matching getters and setters. SoftwarePosFunsDtoDao stores it.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;

/**
 * 配置权限
 * @see com.dramelio.recopos.mvvm.model.dao.dto.SoftwarePosFunsType
 */
public class SoftwarePosFunsDto {

    public String id;

    public long updateTime;

    /**
     * Codes as in SoftwarePosFunsType. The DAO stores the list in one text column, and a null list
     * reads back as null, not as an empty list.
     */
    public List<Integer> funsList;

    public SoftwarePosFunsDto(){

    }

    public SoftwarePosFunsDto(String id, long updateTime, List<Integer> funsList) {
        this.id = id;
        this.updateTime = updateTime;
        this.funsList = funsList;
    }

    public List<Integer> getFunsList() {
        return funsList;
    }

    public String getId() {
        return id;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setFunsList(List<Integer> funsList) {
        this.funsList = funsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
