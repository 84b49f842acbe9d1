/*
 * A serializable, cloneable service charge definition with id, name, two value fields, use and
 * settle types, upload status, status, user id, product and table lists, an update time and two
 * table-application flags. Its String getters turn null into an empty string. getUseTypeName and
 * getSettleTypeName map the integer codes to string resource ids. As an OptionAdapter item, it
 * writes its name into the row's checked text view when bound.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class ServiceCharge implements Cloneable, OptionAdapter.OptionItem, Serializable {
    /**
     * Fixed serialization version; changing it makes charges serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -3685343003860517656L;
    private String id, serviceChargeName, userId, status;
    private double serviceChargeValue, serviceChargeDoubleValue;
    /**
     * In any instance made by the constructor, applySplitTable and applyTempTable start at 1,
     * unlike the other ints, which start at 0.
     */
    private int useType, upLoadStatus, settleType, applySplitTable = 1, applyTempTable = 1;
    /**
     * Both lists stay null until set, and their getters return them as they are, with no empty
     * fallback like the String getters have.
     */
    private List<String> productList, shopTableList;
    private long updateTime;

    public ServiceCharge() {
        super();
    }

    @NonNull
    public String getId() {
        // Null maps to an empty string, so neither this getter nor the other String getters ever
        // return null.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @NonNull
    public String getServiceChargeName() {
        return serviceChargeName == null ? "" : serviceChargeName;
    }

    public void setServiceChargeName(String serviceChargeName) {
        this.serviceChargeName = serviceChargeName;
    }

    public double getServiceChargeValue() {
        return serviceChargeValue;
    }

    public void setServiceChargeValue(double serviceChargeValue) {
        this.serviceChargeValue = serviceChargeValue;
    }

    public double getServiceChargeDoubleValue() {
        return serviceChargeDoubleValue;
    }

    public void setServiceChargeDoubleValue(double serviceChargeDoubleValue) {
        this.serviceChargeDoubleValue = serviceChargeDoubleValue;
    }

    public int getUseType() {
        return useType;
    }

    public int getUseTypeName() {
        // Codes 0 to 3 each pick their own label, and any other code falls back to the label for
        // 0; for example, useType 7 gives R.string.whole_order.
        switch (useType) {
            case 0:
                return R.string.whole_order;
            case 1:
                return R.string.whole_single;
            case 2:
                return R.string.select_product;
            case 3:
                return R.string.order_cost;
            default:
                return R.string.whole_order;
        }
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getSettleType() {
        return settleType;
    }

    public int getSettleTypeName() {
        // Only 0 picks designated_consumption; every other value, negatives included, gives
        // oneself.
        if (settleType == 0)
            return R.string.designated_consumption;
        else
            return R.string.oneself;
    }

    public void setSettleType(int settleType) {
        this.settleType = settleType;
    }

    public int getUpLoadStatus() {
        return upLoadStatus;
    }

    public void setUpLoadStatus(int uploadStatus) {
        this.upLoadStatus = uploadStatus;
    }

    public int getApplySplitTable() {
        return applySplitTable;
    }

    public void setApplySplitTable(int applySplitTable) {
        this.applySplitTable = applySplitTable;
    }

    public int getApplyTempTable() {
        return applyTempTable;
    }

    public void setApplyTempTable(int applyTempTable) {
        this.applyTempTable = applyTempTable;
    }

    @NonNull
    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @NonNull
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getProductList() {
        return productList;
    }

    public void setProductList(List<String> productList) {
        this.productList = productList;
    }

    public List<String> getShopTableList() {
        return shopTableList;
    }

    public void setShopTableList(List<String> shopTableList) {
        this.shopTableList = shopTableList;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the raw fields, so null strings and lists appear as null here rather than as the
        // empty strings the getters return.
        return new StringBuilder()
                .append("ServiceCharge{")
                .append("id='").append(id).append('\'').append(", serviceChargeName='").append(serviceChargeName).append('\'')
                .append(", serviceChargeValue=").append(serviceChargeValue)
                .append(", serviceChargeDoubleValue=").append(serviceChargeDoubleValue)
                .append(", useType=").append(useType)
                .append(", settleType=").append(settleType)
                .append(", upLoadStatus=").append(upLoadStatus)
                .append(", status='").append(status).append('\'')
                .append(", updateTime=").append(updateTime)
                .append(", userId='").append(userId).append('\'')
                .append(", productList=").append(productList)
                .append(", shopTableList=").append(shopTableList)
                .append(", applySplitTable=").append(applySplitTable)
                .append(", applyTempTable=").append(applyTempTable).append('}')
                .toString();
    }

    @NonNull
    @Override
    public ServiceCharge clone() {
        try {
            // Object.clone makes a shallow copy. The clone shares productList and shopTableList
            // with this instance, so editing a list through one changes it for the other.
            return (ServiceCharge) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if cloning throws, which the Cloneable declaration rules out for
        // Object.clone; in that case the result is a blank charge, not a copy.
        return new ServiceCharge();
    }

    @Override
    public void onBinding(@NonNull ViewHolder<ItemBaseOptionBinding> holder) {
        // Uses the raw field, so a null name reaches setText as null rather than as the empty
        // string getServiceChargeName would give.
        holder.binding.checkedText.setText(serviceChargeName);
    }
}
