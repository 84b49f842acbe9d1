/*
 * Holds a daily revenue summary: one total plus lists of DsPayment entries for sales, returns,
 * non-cash revenue, cash movements and member (VIP) movements. It has no logic of its own. Every
 * list starts empty, so an instance that is only partly filled returns empty lists instead of
 * null. Getters return the live lists, so a caller that adds to a returned list changes this
 * object.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;

import java.util.ArrayList;
import java.util.List;

/**
 * 营收概览
 */
public class IncomeOverview {

    /**
     * 今日收入
     */
    private double todayIncome;

    /**
     * 销售收入
     */
    private List<DsPayment> salesRevenue = new ArrayList<>();
    /**
     * 退货支出
     */
    private List<DsPayment> returnExpenses = new ArrayList<>();

    // -----------------------非现金收入----------------------------------

    /**
     * 收益明细
     */
    private List<DsPayment> revenueBreakdown = new ArrayList<>();

    /**
     * 非收益收入
     */
    private List<DsPayment> nonRevenueBreakdown = new ArrayList<>();

    // -----------------------本日现金--------------------------------------

    /**
     * 现金支出
     */
    private List<DsPayment> cashPayExpendRecord = new ArrayList<>();

    /**
     * 现金收入
     */
    private List<DsPayment> cashPayIncomeRecord = new ArrayList<>();

    /**
     * 会员支出
     */
    private List<DsPayment> vipExpendRecord = new ArrayList<>();

    /**
     * 会员收入
     */
    private List<DsPayment> vipIncomeRecord = new ArrayList<>();

    /**
     * 会员赊账
     */
    private List<DsPayment> vipCreditRecord = new ArrayList<>();


    public List<DsPayment> getCashPayExpendRecord() {
        return cashPayExpendRecord;
    }

    public List<DsPayment> getCashPayIncomeRecord() {
        return cashPayIncomeRecord;
    }

    public List<DsPayment> getNonRevenueBreakdown() {
        return nonRevenueBreakdown;
    }

    /**
     * Return entries sit in their own list beside salesRevenue, and nothing here nets them against
     * sales.
     */
    public List<DsPayment> getReturnExpenses() {
        return returnExpenses;
    }

    public List<DsPayment> getRevenueBreakdown() {
        return revenueBreakdown;
    }

    public List<DsPayment> getSalesRevenue() {
        return salesRevenue;
    }

    /**
     * The total is stored on its own and nothing here derives it from the payment lists, so
     * replacing a list leaves it unchanged.
     */
    public double getTodayIncome() {
        return todayIncome;
    }

    /**
     * Member credit entries are held apart from vipIncomeRecord and vipExpendRecord, and nothing
     * here moves entries between the three lists.
     */
    public List<DsPayment> getVipCreditRecord() {
        return vipCreditRecord;
    }

    public List<DsPayment> getVipExpendRecord() {
        return vipExpendRecord;
    }

    public List<DsPayment> getVipIncomeRecord() {
        return vipIncomeRecord;
    }

    /**
     * Setters keep the given reference instead of copying it, so later changes to the caller's
     * list show through here. Passing null makes the matching getter return null instead of an
     * empty list.
     */
    public void setCashPayExpendRecord(List<DsPayment> cashPayExpendRecord) {
        this.cashPayExpendRecord = cashPayExpendRecord;
    }

    public void setCashPayIncomeRecord(List<DsPayment> cashPayIncomeRecord) {
        this.cashPayIncomeRecord = cashPayIncomeRecord;
    }

    public void setNonRevenueBreakdown(List<DsPayment> nonRevenueBreakdown) {
        this.nonRevenueBreakdown = nonRevenueBreakdown;
    }

    public void setReturnExpenses(List<DsPayment> returnExpenses) {
        this.returnExpenses = returnExpenses;
    }

    public void setRevenueBreakdown(List<DsPayment> revenueBreakdown) {
        this.revenueBreakdown = revenueBreakdown;
    }

    public void setSalesRevenue(List<DsPayment> salesRevenue) {
        this.salesRevenue = salesRevenue;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public void setVipCreditRecord(List<DsPayment> vipCreditRecord) {
        this.vipCreditRecord = vipCreditRecord;
    }

    public void setVipExpendRecord(List<DsPayment> vipExpendRecord) {
        this.vipExpendRecord = vipExpendRecord;
    }

    public void setVipIncomeRecord(List<DsPayment> vipIncomeRecord) {
        this.vipIncomeRecord = vipIncomeRecord;
    }
}
