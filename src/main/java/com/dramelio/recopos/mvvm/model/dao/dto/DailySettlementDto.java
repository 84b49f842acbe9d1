/*
 * Holds one daily settlement record: the shop, a start and end time, the user, order count and
 * price total, the ids and numbers of the included orders, several statistics objects, two
 * order-source lists and an upload status. Identity rests on the id alone, since equals and
 * hashCode both go through getId, which turns a null id into an empty string. The id, shopId,
 * userId and nickName getters never return null; every other reference getter returns the stored
 * field, which may be null.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderSource;

import java.util.List;

public class DailySettlementDto {

    private String id;

    private String shopId;

    private long startTime;

    private long endTime;

    private long createTime;

    private String userId;

    private String nickName;

    private int orderTotal;

    private double priceTotal;

    private List<String> orderIds;

    private List<String> orderNumbers;

    private IncomeOverview incomeOverview;

    private OperationStatus operationStatus;

    private CategoryStatistics categoryStatistics;

    private AverageStatistics averageStatistics;

    private List<OrderSource> orderSource;

    private List<OrderSource> refundOrderSource;

    private int uploadStatus;

    /**
     * Stores each argument as given; the lists and statistics objects are kept by reference, not
     * copied, so later changes by the caller show through.
     */
    public DailySettlementDto(String id, String shopId, long startTime, long endTime,
            long createTime, String userId, String nickName, int orderTotal,
            double priceTotal, List<String> orderIds, List<String> orderNumbers,
            IncomeOverview incomeOverview, OperationStatus operationStatus,
            CategoryStatistics categoryStatistics, AverageStatistics averageStatistics,
            List<OrderSource> orderSource, List<OrderSource> refundOrderSource,
            int uploadStatus) {
        this.id = id;
        this.shopId = shopId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.createTime = createTime;
        this.userId = userId;
        this.nickName = nickName;
        this.orderTotal = orderTotal;
        this.priceTotal = priceTotal;
        this.orderIds = orderIds;
        this.orderNumbers = orderNumbers;
        this.incomeOverview = incomeOverview;
        this.operationStatus = operationStatus;
        this.categoryStatistics = categoryStatistics;
        this.averageStatistics = averageStatistics;
        this.orderSource = orderSource;
        this.refundOrderSource = refundOrderSource;
        this.uploadStatus = uploadStatus;
    }

    /**
     * Leaves every reference null and every number zero; the four string getters still return
     * empty strings.
     */
    public DailySettlementDto() {
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two records whose ids are both null compare equal, since getId gives an empty string for
        // each; an instance of a subclass can also be equal.
        if (obj instanceof DailySettlementDto)
            return ((DailySettlementDto) obj).getId().equals(getId());
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same getId value that equals compares, so equal records share a hash, and a
        // null id hashes as the empty string.
        return getId().hashCode();
    }

    public AverageStatistics getAverageStatistics() {
        return this.averageStatistics;
    }

    public CategoryStatistics getCategoryStatistics() {
        return this.categoryStatistics;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public String getId() {
        // Mapping null to an empty string keeps equals and hashCode from throwing on a record
        // without an id.
        return id == null ? "" : id;
    }

    public IncomeOverview getIncomeOverview() {
        return this.incomeOverview;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public OperationStatus getOperationStatus() {
        return this.operationStatus;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it change this
     * record.
     */
    public List<String> getOrderIds() {
        return this.orderIds;
    }

    public List<String> getOrderNumbers() {
        return this.orderNumbers;
    }

    public List<OrderSource> getOrderSource() {
        return this.orderSource;
    }

    public int getOrderTotal() {
        return this.orderTotal;
    }

    public double getPriceTotal() {
        return this.priceTotal;
    }

    public List<OrderSource> getRefundOrderSource() {
        return this.refundOrderSource;
    }

    /**
     * Like getId, maps null to an empty string, so setShopId(null) reads back as empty.
     */
    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setAverageStatistics(AverageStatistics averageStatistics) {
        this.averageStatistics = averageStatistics;
    }

    public void setCategoryStatistics(CategoryStatistics categoryStatistics) {
        this.categoryStatistics = categoryStatistics;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Changing the id changes equals and hashCode, so do not change it while the record sits in a
     * hash-based set or serves as a map key.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIncomeOverview(IncomeOverview incomeOverview) {
        this.incomeOverview = incomeOverview;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOperationStatus(OperationStatus operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNumbers(List<String> orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    public void setOrderSource(List<OrderSource> orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setRefundOrderSource(List<OrderSource> refundOrderSource) {
        this.refundOrderSource = refundOrderSource;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
