/*
 * A recharge statement that adds public amount, deposit, remaining and granted cash, point and
 * card-validity fields to BaseVipStatement, with no logic of its own.
 */
package com.dramelio.recopos.mvvm.model.bean;

/**
 * 充值对账单
 */
public class RechargeStatement extends BaseVipStatement {

    public double amount, deposit;
    public double surplusPrincipal;
    public double gainGiveCash;
    public double surplusGiveCash;
    public int givePoint;
    public int surplusPoint;
    public String cardValidity;

}
