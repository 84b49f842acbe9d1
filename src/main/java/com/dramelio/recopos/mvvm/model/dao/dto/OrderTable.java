/*
 * Entity with a string id, a manual flag, a prefix, three ints and a reset date, read and written
 * column by column by OrderTableDao. Two getters substitute defaults for null fields, which
 * changes what the DAO stores, and clone gives a shallow copy.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.response.util.FormatUtils;

import java.io.Serializable;
import java.util.Date;

public class OrderTable implements Cloneable, Serializable {
    private static final long serialVersionUID = 0;
    private String id;
    private boolean isManual;
    private int max;
    private int min;
    private int num;
    private String prefix;
    private Date resetTime;

    public OrderTable(String id, boolean isManual, String prefix, int min, int max, int num, Date resetTime) {
        this.id = id;
        this.isManual = isManual;
        this.prefix = prefix;
        this.min = min;
        this.max = max;
        this.num = num;
        this.resetTime = resetTime;
    }

    public String getId() {
        return this.id;
    }

    public boolean getIsManual() {
        return this.isManual;
    }

    public int getMax() {
        return this.max;
    }

    public int getMin() {
        return this.min;
    }

    public int getNum() {
        return this.num;
    }

    public String getPrefix() {
        // Null reads as the empty string, so OrderTableDao always binds a PREFIX and a null prefix
        // is saved as an empty string.
        String prefix = this.prefix;
        return prefix != null ? prefix : "";
    }

    public Date getResetTime() {
        Date date = this.resetTime;
        // A null date reads as the current time, created anew on each call, so saving an entity
        // with no reset time stores the moment of the save.
        return date != null ? date : new Date();
    }

    public boolean isManual() {
        return this.isManual;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsManual(boolean isManual) {
        this.isManual = isManual;
    }

    public void setManual(boolean isManual) {
        this.isManual = isManual;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setResetTime(Date resetTime) {
        this.resetTime = resetTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = FormatUtils.newBuilderString("OrderTable{id='");
        FormatUtils.appendWithChar(builder, this.id, '\'', ", isManual=");
        builder.append(this.isManual);
        builder.append(", prefix='");
        FormatUtils.appendWithChar(builder, this.prefix, '\'', ", min=");
        builder.append(this.min);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(", num=");
        builder.append(this.num);
        builder.append(", resetTime=");
        // Uses the raw field, so a null date prints as null rather than the current time the
        // getter would give.
        builder.append(this.resetTime);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Leaves every field at its default: id, prefix and resetTime null, isManual false, the ints
     * 0.
     */
    public OrderTable() {
    }

    @Override
    public OrderTable clone() {
        try {
            // Shallow copy: the Date object is shared, so mutating the clone's resetTime also
            // changes the original's.
            return (OrderTable) super.clone();
        } catch (CloneNotSupportedException unused) {
            return new OrderTable(this.id, this.isManual, this.prefix, this.min, this.max, this.num, this.resetTime);
        }
    }
}
