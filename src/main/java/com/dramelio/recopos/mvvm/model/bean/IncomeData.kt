/*
 * Holds one income summary: a total income string and, for each of eight categories, a nullable
 * list of ItemDetails paired with a nullable total string.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails

/**
 * Every field is a mutable var, and only todayIncome is non-null, so readers must handle null
 * lists and totals. Generated equals and hashCode compare all seventeen fields.
 */
data class IncomeData(
    var todayIncome: String,  // 收益总额
    var salesRevenueList: List<ItemDetails>?,     // 营业收入
    var returnExpensesList: List<ItemDetails>?,
    var cashPayList: List<ItemDetails>?,
    var vipIncomeList:List<ItemDetails>?,
    var vipCreditList: List<ItemDetails>?,
    var vipExpendList:List<ItemDetails>?,
    var revenueBreakdownList: List<ItemDetails>?,
    var nonRevenueBreakdownList:List<ItemDetails>?,
    var salesRevenueTotal: String?,     // 营业收入
    var returnExpensesTotal: String?,
    var cashPayTotal: String?,
    var vipIncomeTotal:String?,
    var vipCreditTotal: String?,
    var vipExpendTotal:String?,
    var revenueBreakdownTotal: String?,
    var nonRevenueBreakdownTotal:String? ,
    )
