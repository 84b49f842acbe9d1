/*
 * A recharge mode that also carries a payment amount, a foreign-currency amount and the exchange
 * rate linking them. setCurrencyAmount is the only place the two amounts are tied together. The
 * rate must therefore be set before the currency amount if the conversion is to use it; a later
 * setExchangeRate does not recompute amount.
 */
package com.dramelio.recopos.mvvm.model.bean;

import androidx.annotation.NonNull;

import app.vip.model.ExchangeRateHelper;

public final class RechargePayment extends RechargeMode {
    private double amount;
    /**
     * Every constructor leaves this at 0, and only setCurrencyAmount fills it.
     */
    private double currencyAmount;
    private double exchangeRate;

    /**
     * Local currency (currencyType 0) at exchange rate 1.
     */
    public RechargePayment(int id, int paymentMode, @NonNull String name, boolean isDefault, double amount) {
        this(id, paymentMode, name, isDefault, amount, 0);
    }

    /**
     * Exchange rate 1 until setExchangeRate is called.
     */
    public RechargePayment(int id, int paymentMode, @NonNull String name, boolean isDefault, double amount, int currencyType) {
        this(id, paymentMode, name, isDefault, amount, currencyType, 1.0);
    }

    public RechargePayment(int id, int paymentMode, @NonNull String name, boolean isDefault, double amount, int currencyType, double exchangeRate) {
        super(id, paymentMode, name, isDefault, currencyType);
        this.amount = amount;
        this.exchangeRate = exchangeRate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getCurrencyAmount() {
        return currencyAmount;
    }

    public void setCurrencyAmount(double currencyAmount) {
        this.currencyAmount = currencyAmount;
        if (isForeignCurrency()) {
            // For a foreign mode, amount is overwritten with ExchangeRateHelper.multiply of
            // currencyAmount and exchangeRate, which replaces whatever amount the constructor
            // received. A local mode keeps its amount and only records currencyAmount.
            this.amount = ExchangeRateHelper.INSTANCE.multiply(currencyAmount, exchangeRate);
        }
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public boolean isShoppePay() {
        return getPaymentMode() == 7;
    }

    public boolean isEtPay() {
        return getPaymentMode() == 4;
    }
}
