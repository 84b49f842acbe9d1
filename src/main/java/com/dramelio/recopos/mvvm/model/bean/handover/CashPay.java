/*
 * Holds one cash denomination line: face value, piece count, unit, unit ratio and currency. Its
 * worth is derived from these fields at call time. getCurrencyValue multiplies unitRatio, count
 * and amount through PosHelper.multiplyDecimal, and getValue scales that result by exchangeRate.
 * The constructors that take a currencyType fetch the exchange rate from ExchangeRateHelper once,
 * when the object is built. currencyAmount is stored separately and enters neither calculation.
 */
package com.dramelio.recopos.mvvm.model.bean.handover;

import app.bean.util.PosHelper;
import app.vip.model.ExchangeRateHelper;

import java.io.Serializable;

// 现款付款
public class CashPay implements Serializable {
    private int amount; // 面值
    private int count; // 数量
    private String unit = ""; // 单位
    /**
     * Multiplier applied on top of amount × count in getCurrencyValue; the default 1.00 leaves
     * that product unchanged.
     */
    private double unitRatio = 1.00; // 单位比例 (面值比例)
    private int currencyType = 0; // 货币类型
    private double exchangeRate = 1.00; // 汇率
    private double currencyAmount = 0.00; // 货币金额

    public CashPay(int amount, int count) {
        this(amount, count, "", 1.00, 0, 1.00, 0.00);
    }

    public CashPay(int amount, int count, String unit) {
        this(amount, count, unit, 1.00, 0, 1.00, 0.00);
    }

    public CashPay(int amount, int count, String unit, Double unitRatio) {
        this(amount, count, unit, unitRatio, 0, 1.00, 0.00);
    }

    /**
     * An int fourth argument selects this overload rather than the unitRatio one, so the exchange
     * rate is looked up for currencyType instead of defaulting to 1.00.
     */
    public CashPay(int amount, int count, String unit, int currencyType) {
        this(amount, count, unit, 1.00, currencyType, ExchangeRateHelper.INSTANCE.getRateValue(currencyType), 0.00);
    }

    public CashPay(int amount, int count, String unit, double unitRatio, int currencyType) {
        this(amount, count, unit, unitRatio, currencyType, ExchangeRateHelper.INSTANCE.getRateValue(currencyType), 0.00);
    }

    public CashPay(int amount, int count, String unit, double unitRatio, int currencyType, Double exchangeRate, double currencyAmount) {
        this.amount = amount;
        this.count = count;
        this.unit = unit;
        this.unitRatio = unitRatio;
        this.currencyType = currencyType;
        this.exchangeRate = exchangeRate;
        this.currencyAmount = currencyAmount;
    }

    public int getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public double getCurrencyAmount() {
        return currencyAmount;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    /**
     * Example: amount 50, count 3 and unitRatio 1.00 give 50 × 3 = 150, then 1.00 × 150 = 150.0.
     */
    public double getCurrencyValue() {
        return PosHelper.multiplyDecimal(unitRatio, PosHelper.multiplyDecimal(count, amount)).doubleValue();
    }

    public Double getExchangeRate() {
        return exchangeRate;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public Double getUnitRatio() {
        return unitRatio;
    }

    /**
     * Example: a currency value of 150 at exchangeRate 0.5 gives 75.0; at the default rate 1.00
     * the result equals getCurrencyValue.
     */
    public double getValue() {
        return PosHelper.multiplyDecimal(exchangeRate, getCurrencyValue()).doubleValue();
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCurrencyAmount(double currencyAmount) {
        this.currencyAmount = currencyAmount;
    }

    /**
     * Only the type changes; exchangeRate keeps its earlier value until setExchangeRate is called.
     */
    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setExchangeRate(Double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The boxed argument is unboxed into a double field, so passing null throws
     * NullPointerException; setExchangeRate behaves the same way.
     */
    public void setUnitRatio(Double unitRatio) {
        this.unitRatio = unitRatio;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CashPay{");
        sb.append("amount=").append(amount);
        sb.append(", count=").append(count);
        sb.append(", unit='");
        // Prints unit as stored, so a null unit shows as null here while getUnit returns an empty
        // string.
        sb.append(unit).append('\'').append(", unitRatio=");
        sb.append(unitRatio).append(", currencyType=").append(currencyType);
        sb.append(", exchangeRate=").append(exchangeRate);
        sb.append(", currencyAmount=").append(currencyAmount);
        return sb.append('}').toString();
    }
}
