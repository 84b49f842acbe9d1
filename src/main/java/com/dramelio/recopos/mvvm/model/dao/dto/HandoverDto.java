/*
 * Carries one shift handover: the shop and POS, the start and end times, and the users who opened
 * and closed the shift. It also holds the starting and cash amounts, an order count and price
 * total, and the upload and handover status codes. Lists give the ids of the orders and cash-pay
 * records involved, alongside nested income, operation-status and cash-pay objects. There is no
 * logic beyond plain getters and setters, so values are stored exactly as given and nothing is
 * checked or derived.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.handover.CashPay;
import java.util.List;

/**
 * Shift handover record.
 */
public class HandoverDto {

    /**
     * The string id is the record's identity; nothing here generates or checks it.
     */
    private String id;
    private String shopId;
    /**
     * Both times are longs, and endTime is not checked against startTime.
     */
    private long startTime;
    private long endTime;
    private String startUserId;
    private String endUserId;
    private String startUserName;
    private String endUserName;
    private String pos;
    /**
     * startAmount and cashPayAmount are Strings while priceTotal is a double, so any sum across
     * them needs the text parsed first.
     */
    private String startAmount;
    private String cashPayAmount;
    /**
     * orderTotal is an int and priceTotal a double; both are set independently, and nothing here
     * keeps them consistent with orderIds.
     */
    private int orderTotal;
    private double priceTotal;
    /**
     * Both status fields are plain ints; any value is accepted, with no range check.
     */
    private int uploadStatus;
    private int handoverStatus;
    /**
     * These lists hold id strings, not the referenced records.
     */
    private List<String> orderIds;
    private List<String> cashPayRecordIds;
    private IncomeOverview incomeOverview;
    private OperationStatus operationStatus;
    private List<CashPay> cashPayConvert;

    /**
     * Leaves every reference null and every number zero until the setters run.
     */
    public HandoverDto() {
    }

    /**
     * Arguments follow the field order. Seven String parameters run in a row from startUserId to
     * cashPayAmount, and startTime and endTime are adjacent longs, so swapped arguments still
     * compile.
     */
    public HandoverDto(String id, String shopId, long startTime, long endTime, String startUserId, String endUserId, String startUserName, String endUserName, String pos, String startAmount, String cashPayAmount, int orderTotal, double priceTotal, int uploadStatus, int handoverStatus, List<String> orderIds, List<String> cashPayRecordIds, IncomeOverview incomeOverview, OperationStatus operationStatus, List<CashPay> cashPayConvert) {
        this.id = id;
        this.shopId = shopId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startUserId = startUserId;
        this.endUserId = endUserId;
        this.startUserName = startUserName;
        this.endUserName = endUserName;
        this.pos = pos;
        this.startAmount = startAmount;
        this.cashPayAmount = cashPayAmount;
        this.orderTotal = orderTotal;
        this.priceTotal = priceTotal;
        this.uploadStatus = uploadStatus;
        this.handoverStatus = handoverStatus;
        // Lists and nested objects are stored by reference, not copied, so later changes made by
        // the caller show through this object.
        this.orderIds = orderIds;
        this.cashPayRecordIds = cashPayRecordIds;
        this.incomeOverview = incomeOverview;
        this.operationStatus = operationStatus;
        this.cashPayConvert = cashPayConvert;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getStartUserId() {
        return startUserId;
    }

    public void setStartUserId(String startUserId) {
        this.startUserId = startUserId;
    }

    public String getEndUserId() {
        return endUserId;
    }

    public void setEndUserId(String endUserId) {
        this.endUserId = endUserId;
    }

    public String getStartUserName() {
        return startUserName;
    }

    public void setStartUserName(String startUserName) {
        this.startUserName = startUserName;
    }

    public String getEndUserName() {
        return endUserName;
    }

    public void setEndUserName(String endUserName) {
        this.endUserName = endUserName;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getStartAmount() {
        return startAmount;
    }

    public void setStartAmount(String startAmount) {
        this.startAmount = startAmount;
    }

    public String getCashPayAmount() {
        return cashPayAmount;
    }

    public void setCashPayAmount(String cashPayAmount) {
        this.cashPayAmount = cashPayAmount;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public int getHandoverStatus() {
        return handoverStatus;
    }

    public void setHandoverStatus(int handoverStatus) {
        this.handoverStatus = handoverStatus;
    }

    /**
     * Returns the stored list itself; changing it changes this handover.
     */
    public List<String> getOrderIds() {
        return orderIds;
    }

    /**
     * Keeps the caller's list as given, so the caller and this object share it from then on.
     */
    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public List<String> getCashPayRecordIds() {
        return cashPayRecordIds;
    }

    public void setCashPayRecordIds(List<String> cashPayRecordIds) {
        this.cashPayRecordIds = cashPayRecordIds;
    }

    public IncomeOverview getIncomeOverview() {
        return incomeOverview;
    }

    public void setIncomeOverview(IncomeOverview incomeOverview) {
        this.incomeOverview = incomeOverview;
    }

    public OperationStatus getOperationStatus() {
        return operationStatus;
    }

    public void setOperationStatus(OperationStatus operationStatus) {
        this.operationStatus = operationStatus;
    }

    public List<CashPay> getCashPayConvert() {
        return cashPayConvert;
    }

    public void setCashPayConvert(List<CashPay> cashPayConvert) {
        this.cashPayConvert = cashPayConvert;
    }
}
