/*
 * Carries one order-number counter record: an id, bounds min and max, the current value num and
 * the time of the last reset, with getters and setters that only store what they are given.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.Date;

/**
 * Counter for order numbers, reset daily.
 */
public class OrderNumber {

    private String id;
    private int min;
    private int max;
    private int num;
    private Date resetTime;

    public OrderNumber() {
    }

    /**
     * Values are stored exactly as passed. Nothing here keeps num within min and max or checks
     * resetTime.
     */
    public OrderNumber(String id, int min, int max, int num, Date resetTime) {
        this.id = id;
        this.min = min;
        this.max = max;
        this.num = num;
        this.resetTime = resetTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Date getResetTime() {
        return resetTime;
    }

    public void setResetTime(Date resetTime) {
        this.resetTime = resetTime;
    }
}
