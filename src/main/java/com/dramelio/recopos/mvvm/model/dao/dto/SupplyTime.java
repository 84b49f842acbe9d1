/*
 * Serializable value holder that pairs a supply-time type code and name with a list of integers,
 * through plain getters and setters.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 供应时间
 */
public class SupplyTime implements Serializable {
    /**
     * Kept fixed so that serialized instances stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = 8786304607203338140L;

    private String marketTypeCode;      //供应时间段的类型 code
    private String marketTypeName;        //供应时间段的类型名称
    /**
     * Starts as an empty list, so getDays returns non-null unless setDays(null) is called; setDays
     * stores the given list itself.
     */
    private List<Integer> days = new ArrayList<>();

    public List<Integer> getDays() {
        return days;
    }

    public String getMarketTypeCode() {
        return marketTypeCode;
    }

    public String getMarketTypeName() {
        return marketTypeName;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }

    public void setMarketTypeCode(String marketTypeCode) {
        this.marketTypeCode = marketTypeCode;
    }

    public void setMarketTypeName(String marketTypeName) {
        this.marketTypeName = marketTypeName;
    }
}
