/*
 * Accumulates one payment method's settlement totals: an identity (id, name, type), a transaction
 * count, a total value and currency fields for foreign payments. It can be seeded from an order
 * Payment, copying type, id, name, currency type and exchange rate, after which callers fill value
 * and count through setters. isForeignCurrency combines type and currencyType to flag
 * foreign-currency entries.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;

public class DsPayment {
    private double value;// 总金额
    private int type;//支付方式
    private int count;//总笔数
    private int currencyType;//	货币类型，如果时外币0以上
    private double exchangeRate;//	汇率
    private double currencyAmount;//外币总金额

    public int getCurrencyType() {
        return currencyType;
    }

    public double getCurrencyAmount() {
        return currencyAmount;
    }

    /**
     * Returns the primitive field boxed as a Double, so it is never null; an unset rate reads as
     * 0.0.
     */
    public Double getExchangeRate() {
        return exchangeRate;
    }

    private String paymentId;
    private String paymentName;

    public DsPayment(String paymentId, String paymentName) {
        this.paymentId = paymentId;
        this.paymentName = paymentName;

    }

    public String getPaymentId() {
        // A null id or name reads back as an empty string, so callers can compare or display it
        // without null checks.
        return paymentId == null ? "" : paymentId;
    }

    public String getPaymentName() {
        return paymentName == null ? "" : paymentName;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    /**
     * Unboxes the argument into a primitive double, so passing null throws a NullPointerException;
     * the same holds for setCurrencyAmount and the five-argument constructor.
     */
    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setCurrencyAmount(Double currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    public DsPayment(String paymentId, String paymentName, int type) {
        this.paymentId = paymentId;
        this.paymentName = paymentName;
        this.type = type;
    }

    public DsPayment(String paymentId, String paymentName, int type, int currencyType, Double exchangeRate) {
        this.type = type;
        this.paymentId = paymentId;
        this.paymentName = paymentName;
        this.currencyType = currencyType;
        this.exchangeRate = exchangeRate;
    }

    public boolean isForeignCurrency() {
        // True only when type is 1 and currencyType is positive; for example, type 1 with
        // currencyType 0 is a local-currency entry and returns false.
        return type == 1 && currencyType > 0;
    }

    public DsPayment(Payment payment) {
        this.type = payment.getType();
        this.paymentId = payment.getId();
        this.paymentName = payment.getName();
        this.currencyType = payment.getCurrencyType();
        this.exchangeRate = payment.getExchangeRate();
    }
}
