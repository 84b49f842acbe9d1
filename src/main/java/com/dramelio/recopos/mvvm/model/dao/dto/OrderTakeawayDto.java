/*
 * Records a takeaway entry with an amount: the takeaway's id, name and three values are copied
 * into flat fields next to the amount and a row id, and the source Takeaway is kept in a transient
 * field. The flat fields and that object are separate, so a setter changes only the flat field and
 * leaves getTakeaway's values as they were.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.Takeaway;

import app.util.DeviceSerial;

public class OrderTakeawayDto {
    private String id;
    private String takeawayId;
    private String takeawayName;
    private double takeawayTotalValue;
    private double takeawayPlatformValue;
    private double takeawayValue;
    private double amount;
    /**
     * transient keeps this object out of serializers that honor the modifier; the flat fields
     * above carry the same data.
     */
    private transient Takeaway takeaway;

    public OrderTakeawayDto(Takeaway takeaway, double amount) {
        // Each construction from a Takeaway takes a new id from DeviceSerial.randomUuid();
        // takeaway must be non-null, or the calls below throw a NullPointerException.
        this.id = DeviceSerial.randomUuid();
        this.takeawayId = takeaway.getId();
        this.takeawayName = takeaway.getName();
        // The total value is copied from getValue(), while the platform and takeaway values come
        // from their own getters.
        this.takeawayTotalValue = takeaway.getValue();
        this.takeawayPlatformValue = takeaway.getPlatformValue();
        this.takeawayValue = takeaway.getTakeawayValue();
        this.amount = amount;
        this.takeaway = takeaway;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getId() {
        return this.id;
    }

    public Takeaway getTakeaway() {
        return this.takeaway;
    }

    public String getTakeawayId() {
        return this.takeawayId;
    }

    public String getTakeawayName() {
        return this.takeawayName;
    }

    public double getTakeawayPlatformValue() {
        return this.takeawayPlatformValue;
    }

    public double getTakeawayTotalValue() {
        return this.takeawayTotalValue;
    }

    public double getTakeawayValue() {
        return this.takeawayValue;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTakeawayId(String takeawayId) {
        this.takeawayId = takeawayId;
    }

    public void setTakeawayName(String takeawayName) {
        this.takeawayName = takeawayName;
    }

    public void setTakeawayPlatformValue(double takeawayPlatformValue) {
        this.takeawayPlatformValue = takeawayPlatformValue;
    }

    public void setTakeawayTotalValue(double takeawayTotalValue) {
        this.takeawayTotalValue = takeawayTotalValue;
    }

    public void setTakeawayValue(double takeawayValue) {
        this.takeawayValue = takeawayValue;
    }

    /**
     * Leaves every field at its default, so getTakeaway returns null for instances made this way.
     */
    private OrderTakeawayDto() {
    }

    public OrderTakeawayDto(String id, String takeawayId, String takeawayName, double takeawayTotalValue, double takeawayPlatformValue, double takeawayValue, double amount) {
        this.id = id;
        this.takeawayId = takeawayId;
        this.takeawayName = takeawayName;
        this.takeawayTotalValue = takeawayTotalValue;
        this.takeawayPlatformValue = takeawayPlatformValue;
        this.takeawayValue = takeawayValue;
        this.amount = amount;
        // Rebuilds the Takeaway from the flat values with 0 as the last argument, so getTakeaway
        // is non-null after this constructor.
        this.takeaway = new Takeaway(takeawayId, takeawayName, takeawayTotalValue, takeawayPlatformValue, takeawayValue, 0);
    }
}
