/*
 * Immutable, serializable record of one payment: an int type code, a primitive amount, and deposit
 * and point-deduction amounts held as boxed Doubles that may be null.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.io.Serializable;

public final class PaymentData implements Serializable {
      //支付方式
      private final int paymentType;
      //支付金额
      private final double amount;
      //订金
      private final Double deposit;
      //积分抵扣
      private final Double pointDeductionAmount;

    /**
     * No argument is validated, and null deposit or pointDeductionAmount values are stored as
     * given, so unboxing them without a null check throws.
     */
    public PaymentData(int paymentType, double amount, Double deposit, Double pointDeductionAmount) {
        this.paymentType = paymentType;
        this.amount = amount;
        this.deposit = deposit;
        this.pointDeductionAmount = pointDeductionAmount;
    }

    public final double getAmount() {
        return amount;
    }

    public final Double getDeposit() {
        return deposit;
    }

    public final int getPaymentType() {
        return paymentType;
    }

    public final Double getPointDeductionAmount() {
        return pointDeductionAmount;
    }
}
