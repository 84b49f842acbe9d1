/*
 * A serializable, cloneable record with an id, a service charge id and name, a service charge
 * value, an amount and a list of product strings, all changeable through setters. Its String
 * getters turn null into an empty string, while the list and the numbers are returned as stored.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class ServiceChargeResult implements Serializable, Cloneable {

    private String id, serviceChargeName, serviceChargeId;
    private double serviceChargeValue, amount;
    private List<String> productList;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @NonNull
    public String getId() {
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

    @NonNull
    public String getServiceChargeId() {
        return serviceChargeId == null ? "" : serviceChargeId;
    }

    public void setServiceChargeId(String serviceChargeId) {
        this.serviceChargeId = serviceChargeId;
    }

    public List<String> getProductList() {
        return productList;
    }

    public void setProductList(List<String> productList) {
        this.productList = productList;
    }

    @NonNull
    @Override
    public ServiceChargeResult clone() {
        try {
            // Shallow copy: the clone and the original share one productList, so changing its
            // contents through either one affects both.
            return (ServiceChargeResult) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // Reached only if Object.clone throws, which the Cloneable declaration prevents. The
        // fallback is an empty result with null strings and zero values, not a copy.
        return new ServiceChargeResult();
    }
}
