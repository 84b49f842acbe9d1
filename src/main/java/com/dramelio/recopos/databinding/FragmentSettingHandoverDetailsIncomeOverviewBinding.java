/*
 * Holds references to the views of the handover income overview. Nine RecyclerViews named
 * incomeOverview...Rv each pair by name with an incomeOverview...Tv TextView, and one extra list,
 * messageRv, has no TextView partner. A subclass passes all nineteen views in, lists first and
 * texts second, and the constructor stores each, without checks, in the final, non-null field of
 * the same name. Every list parameter shares one type and every text parameter shares another, so
 * argument order alone decides which field holds which view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_setting_handover_details_income_overview that its callers
  * use.
  */
public abstract class FragmentSettingHandoverDetailsIncomeOverviewBinding extends ViewDataBinding {
    /**
     * List fields run in alphabetical order of their middle part (CashPayExpend, CashPayIncome,
     * NonRevenueBreakdown, ReturnExpenses, RevenueBreakdown, SalesRevenue, VipAcctBal, VipExpend,
     * VipIncome), and the TextView fields repeat that order.
     */
    @NonNull
    public final RecyclerView incomeOverviewCashPayExpendRv;

    @NonNull
    public final RecyclerView incomeOverviewCashPayIncomeRv;

    @NonNull
    public final RecyclerView incomeOverviewNonRevenueBreakdownRv;

    @NonNull
    public final RecyclerView incomeOverviewReturnExpensesRv;

    @NonNull
    public final RecyclerView incomeOverviewRevenueBreakdownRv;

    @NonNull
    public final RecyclerView incomeOverviewSalesRevenueRv;

    @NonNull
    public final RecyclerView incomeOverviewVipAcctBalRv;

    @NonNull
    public final RecyclerView incomeOverviewVipExpendRv;

    @NonNull
    public final RecyclerView incomeOverviewVipIncomeRv;

    /**
     * The tenth list, placed after the nine paired ones; it is the only list without a matching
     * TextView.
     */
    @NonNull
    public final RecyclerView messageRv;

    /**
     * Each text pairs with the list whose name has the same middle part, e.g.
     * incomeOverviewCashPayExpendTv with incomeOverviewCashPayExpendRv.
     */
    @NonNull
    public final TextView incomeOverviewCashPayExpendTv;

    @NonNull
    public final TextView incomeOverviewCashPayIncomeTv;

    @NonNull
    public final TextView incomeOverviewNonRevenueBreakdownTv;

    @NonNull
    public final TextView incomeOverviewReturnExpensesTv;

    @NonNull
    public final TextView incomeOverviewRevenueBreakdownTv;

    @NonNull
    public final TextView incomeOverviewSalesRevenueTv;

    @NonNull
    public final TextView incomeOverviewVipAcctBalTv;

    @NonNull
    public final TextView incomeOverviewVipExpendTv;

    @NonNull
    public final TextView incomeOverviewVipIncomeTv;

    /**
     * Nineteen parameters: ten RecyclerViews in field order, with messageRv last among them, then
     * nine TextViews; swapping two of one type still compiles.
     */
    public FragmentSettingHandoverDetailsIncomeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView incomeOverviewCashPayExpendRv,
            RecyclerView incomeOverviewCashPayIncomeRv,
            RecyclerView incomeOverviewNonRevenueBreakdownRv,
            RecyclerView incomeOverviewReturnExpensesRv,
            RecyclerView incomeOverviewRevenueBreakdownRv,
            RecyclerView incomeOverviewSalesRevenueRv,
            RecyclerView incomeOverviewVipAcctBalRv,
            RecyclerView incomeOverviewVipExpendRv,
            RecyclerView incomeOverviewVipIncomeRv,
            RecyclerView messageRv,
            TextView incomeOverviewCashPayExpendTv,
            TextView incomeOverviewCashPayIncomeTv,
            TextView incomeOverviewNonRevenueBreakdownTv,
            TextView incomeOverviewReturnExpensesTv,
            TextView incomeOverviewRevenueBreakdownTv,
            TextView incomeOverviewSalesRevenueTv,
            TextView incomeOverviewVipAcctBalTv,
            TextView incomeOverviewVipExpendTv,
            TextView incomeOverviewVipIncomeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.incomeOverviewCashPayExpendRv = incomeOverviewCashPayExpendRv;
        this.incomeOverviewCashPayIncomeRv = incomeOverviewCashPayIncomeRv;
        this.incomeOverviewNonRevenueBreakdownRv = incomeOverviewNonRevenueBreakdownRv;
        this.incomeOverviewReturnExpensesRv = incomeOverviewReturnExpensesRv;
        this.incomeOverviewRevenueBreakdownRv = incomeOverviewRevenueBreakdownRv;
        this.incomeOverviewSalesRevenueRv = incomeOverviewSalesRevenueRv;
        this.incomeOverviewVipAcctBalRv = incomeOverviewVipAcctBalRv;
        this.incomeOverviewVipExpendRv = incomeOverviewVipExpendRv;
        this.incomeOverviewVipIncomeRv = incomeOverviewVipIncomeRv;
        // Assigned between the list and text groups, matching its position as the last list
        // parameter.
        this.messageRv = messageRv;
        this.incomeOverviewCashPayExpendTv = incomeOverviewCashPayExpendTv;
        this.incomeOverviewCashPayIncomeTv = incomeOverviewCashPayIncomeTv;
        this.incomeOverviewNonRevenueBreakdownTv = incomeOverviewNonRevenueBreakdownTv;
        this.incomeOverviewReturnExpensesTv = incomeOverviewReturnExpensesTv;
        this.incomeOverviewRevenueBreakdownTv = incomeOverviewRevenueBreakdownTv;
        this.incomeOverviewSalesRevenueTv = incomeOverviewSalesRevenueTv;
        this.incomeOverviewVipAcctBalTv = incomeOverviewVipAcctBalTv;
        this.incomeOverviewVipExpendTv = incomeOverviewVipExpendTv;
        this.incomeOverviewVipIncomeTv = incomeOverviewVipIncomeTv;
    }
}
