/*
 * Holds a temporary record of how one order was split for settlement: the main and settlement
 * order ids, the split type, the split details and the time of the split. It is Serializable, so
 * the lists and their SplitOrderByPercentageInfo and SplitOrderByProductInfo elements must be
 * serializable objects at runtime for writing to succeed.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo;

import java.io.Serializable;
import java.util.List;

public class SplitBillInfoTempDto implements Serializable {

    /**
     * Fixed stream id, so serialized copies stay readable while the field set stays compatible.
     */
    private static final long serialVersionUID = -6477109931998916002L;

    private String mainOrderId;

    private String settlementOrderId;

    /**
     * Selects which list carries the split: 0 means byPercentInfo and 1 means byProductInfo. The
     * constructor and the setters accept both lists whatever the type.
     */
    private int type;

    //按比例 type == 0
    private List<SplitOrderByPercentageInfo> byPercentInfo;

    //按商品 type == 1
    private List<SplitOrderByProductInfo> byProductInfo;

    //分单时间
    private long createdDate;

    public SplitBillInfoTempDto() {
    }

    /**
     * Stores the given lists as they are, without copying, so later changes to them show through
     * the getters.
     */
    public SplitBillInfoTempDto(String mainOrderId, String settlementOrderId, int type, List<SplitOrderByPercentageInfo> byPercentInfo, List<SplitOrderByProductInfo> byProductInfo, long createdDate) {
        this.mainOrderId = mainOrderId;
        this.settlementOrderId = settlementOrderId;
        this.type = type;
        this.byPercentInfo = byPercentInfo;
        this.byProductInfo = byProductInfo;
        this.createdDate = createdDate;
    }

    public List<SplitOrderByPercentageInfo> getByPercentInfo() {
        return byPercentInfo;
    }

    public List<SplitOrderByProductInfo> getByProductInfo() {
        return byProductInfo;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getSettlementOrderId() {
        return settlementOrderId;
    }

    public int getType() {
        return type;
    }

    public void setByPercentInfo(List<SplitOrderByPercentageInfo> byPercentInfo) {
        this.byPercentInfo = byPercentInfo;
    }

    public void setByProductInfo(List<SplitOrderByProductInfo> byProductInfo) {
        this.byProductInfo = byProductInfo;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setSettlementOrderId(String settlementOrderId) {
        this.settlementOrderId = settlementOrderId;
    }

    public void setType(int type) {
        this.type = type;
    }

}
