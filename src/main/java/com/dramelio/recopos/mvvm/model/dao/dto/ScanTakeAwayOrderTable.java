/*
 * Plain mutable state with no logic: the no-arg constructor leaves the strings and resetTime null
 * and num, min and max at 0, and the full constructor assigns all six fields exactly as given.
 * Nothing here checks that num stays between min and max, and nothing here acts on resetTime; any
 * caller that advances or resets num must enforce both.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.Date;

/**
 * Counter for the table numbers of scan takeaway orders, reset daily.
 */
public class ScanTakeAwayOrderTable {

    private String id;
    private String prefix;
    private int num;
    private int min;
    private int max;
    /**
     * Only a reference is kept, so the getter and setter share one Date instance with callers, and
     * changing that Date elsewhere changes this record.
     */
    private Date resetTime;

    public ScanTakeAwayOrderTable() {
    }

    /**
     * The constructor copies nothing and checks nothing, so min greater than max or a null prefix
     * is stored as passed.
     */
    public ScanTakeAwayOrderTable(String id, String prefix, int num, int min, int max, Date resetTime) {
        this.id = id;
        this.prefix = prefix;
        this.num = num;
        this.min = min;
        this.max = max;
        this.resetTime = resetTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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

    public Date getResetTime() {
        return resetTime;
    }

    public void setResetTime(Date resetTime) {
        this.resetTime = resetTime;
    }
}
