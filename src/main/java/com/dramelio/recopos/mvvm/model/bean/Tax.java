/*
 * Tax setting that is serialized, copied with clone and shown as a row in an option list through
 * onBinding, which puts the tax name into the checked-text view. Most fields are plain
 * getter/setter pairs; the id, name and user-id getters turn null into an empty string, and the
 * other getters return the stored value as is.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import com.dramelio.recopos.databinding.ItemBaseOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.io.Serializable;
import java.util.List;

public class Tax implements Serializable, OptionAdapter.OptionItem, Cloneable {
    private String id;
    private String name;
    private int value;//"Tax value (10, 15, etc.)1: tax on 10%, 2: tax on 15%, 3: tax on 16%, 4: tax on 18%, 5: exempt"
    private double doubleValue;//Tax value in Double
    private double sum;//Tax rate (Double)
    private int useType;//"Tax use: 1(Products), 2(Services), 3(All)"
    private int isEnable;//1 Active 0 Inactive  "1 -- Enabled 0 -- Disabled"
    private long updateTime;
    private List<String> productList;// (若useType=1, 则展示此参数)展示包含关联的商品ID列表
    private int status;//0: Deteted,	1: Active
    private String userId;//Operator ID
    /**
     * Starts as "0" rather than null, so getTaxesType yields "0" until a setter changes it.
     */
    private String taxesType = "0";//税类型 0整单税率 1商品税率

    /**
     * Both totals start at zero and change only through their setters; nothing in this class
     * computes them.
     */
    private double serviceTaxSum = 0;
    private double normalTaxSum = 0;

    public Tax() {
    }

    public double getDoubleValue() {
        return doubleValue;
    }

    public void setDoubleValue(double doubleValue) {
        this.doubleValue = doubleValue;
    }

    /**
     * A null id reads back as an empty string, so callers can compare or concatenate without a
     * null check; getName and getUserId follow the same rule.
     */
    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getNormalTaxSum() {
        return normalTaxSum;
    }

    public void setNormalTaxSum(double normalTaxSum) {
        this.normalTaxSum = normalTaxSum;
    }

    public List<String> getProductList() {
        return productList;
    }

    public void setProductList(List<String> productList) {
        this.productList = productList;
    }

    public double getServiceTaxSum() {
        return serviceTaxSum;
    }

    public void setServiceTaxSum(double serviceTaxSum) {
        this.serviceTaxSum = serviceTaxSum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSum() {
        return sum;
    }

    public void setSum(double sum) {
        this.sum = sum;
    }

    public String getTaxesType() {
        return taxesType;
    }

    public void setTaxesType(String taxesType) {
        this.taxesType = taxesType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public String getUserId() {
        return userId != null ? userId : "";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getValue() {
        return doubleValue;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void onBinding(@NonNull ViewHolder<ItemBaseOptionBinding> holder) {
        holder.binding.checkedText.setText(name);
    }

    @NonNull
    @Override
    public Tax clone() {
        Tax tax = null;
        try {
            // Object.clone makes a field-by-field shallow copy, so the clone and the original
            // share the same productList, and adding to one list shows in both.
            tax = (Tax) super.clone();
        } catch (CloneNotSupportedException e) {
            // Tax implements Cloneable, so Object.clone does not throw here; if it did, the caller
            // would get a blank Tax with default field values instead of an exception.
            e.printStackTrace();
            tax = new Tax();
        }
        return tax;
    }
}
