/*
 * Holds references to the views of the daily settlement income overview: eight RecyclerViews, each
 * paired by name with a total TextView, plus a todayIncomeText view. The constructor takes
 * seventeen views and fills eighteen fields, because version is assigned the todayIncomeText
 * argument instead of a view of its own. Each field is final and set once, with no checks on the
 * arguments.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_setting_daily_settlement_details_income_overview that its
  * callers use. Callers name some views in more than one way; each of those names is a field holding
  * the same view.
  */
public abstract class FragmentSettingDailySettlementDetailsIncomeOverviewBinding extends ViewDataBinding {
    /**
     * Lists are declared in alphabetical order, their totals follow the same order, and the
     * constructor parameters keep it.
     */
    @NonNull
    public final RecyclerView cashPayRecycler;

    @NonNull
    public final RecyclerView nonRevenueBreakdownRecycler;

    @NonNull
    public final RecyclerView returnExpensesRecycler;

    @NonNull
    public final RecyclerView revenueBreakdownRecycler;

    @NonNull
    public final RecyclerView salesRevenueRecycler;

    @NonNull
    public final RecyclerView vipCreditRecycler;

    @NonNull
    public final RecyclerView vipExpendRecycler;

    @NonNull
    public final RecyclerView vipIncomeRecycler;

    /**
     * Each total shares its prefix with a list above, e.g. cashPayTotalText with cashPayRecycler;
     * todayIncomeText has no list.
     */
    @NonNull
    public final TextView cashPayTotalText;

    @NonNull
    public final TextView nonRevenueBreakdownTotalText;

    @NonNull
    public final TextView returnExpensesTotalText;

    @NonNull
    public final TextView revenueBreakdownTotalText;

    @NonNull
    public final TextView salesRevenueTotalText;

    @NonNull
    public final TextView todayIncomeText;

    /**
     * Has no constructor parameter of its own and always references the same object as
     * todayIncomeText.
     */
    @NonNull
    public final TextView version;

    @NonNull
    public final TextView vipCreditTotalText;

    @NonNull
    public final TextView vipExpendTotalText;

    @NonNull
    public final TextView vipIncomeTotalText;

    /**
     * Seventeen views come in, one per field except version; the nine TextViews follow the field
     * order with version left out.
     */
    public FragmentSettingDailySettlementDetailsIncomeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView cashPayRecycler,
            RecyclerView nonRevenueBreakdownRecycler,
            RecyclerView returnExpensesRecycler,
            RecyclerView revenueBreakdownRecycler,
            RecyclerView salesRevenueRecycler,
            RecyclerView vipCreditRecycler,
            RecyclerView vipExpendRecycler,
            RecyclerView vipIncomeRecycler,
            TextView cashPayTotalText,
            TextView nonRevenueBreakdownTotalText,
            TextView returnExpensesTotalText,
            TextView revenueBreakdownTotalText,
            TextView salesRevenueTotalText,
            TextView todayIncomeText,
            TextView vipCreditTotalText,
            TextView vipExpendTotalText,
            TextView vipIncomeTotalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashPayRecycler = cashPayRecycler;
        this.nonRevenueBreakdownRecycler = nonRevenueBreakdownRecycler;
        this.returnExpensesRecycler = returnExpensesRecycler;
        this.revenueBreakdownRecycler = revenueBreakdownRecycler;
        this.salesRevenueRecycler = salesRevenueRecycler;
        this.vipCreditRecycler = vipCreditRecycler;
        this.vipExpendRecycler = vipExpendRecycler;
        this.vipIncomeRecycler = vipIncomeRecycler;
        this.cashPayTotalText = cashPayTotalText;
        this.nonRevenueBreakdownTotalText = nonRevenueBreakdownTotalText;
        this.returnExpensesTotalText = returnExpensesTotalText;
        this.revenueBreakdownTotalText = revenueBreakdownTotalText;
        this.salesRevenueTotalText = salesRevenueTotalText;
        this.todayIncomeText = todayIncomeText;
        // Both fields now point at one TextView, so text set through version replaces what
        // todayIncomeText shows, and the other way round.
        this.version = todayIncomeText;
        this.vipCreditTotalText = vipCreditTotalText;
        this.vipExpendTotalText = vipExpendTotalText;
        this.vipIncomeTotalText = vipIncomeTotalText;
    }
}
