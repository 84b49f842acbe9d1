/*
 * Holds a takeaway reconciliation search result: a total count, per-shop and per-channel amount
 * rows, comparison entries, an overall total amount and a date string.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.util.ArrayList

data class TakeawayReconciliationSearchResp(
    val total: Int,
    val rows: ArrayList<RowInfo>,
    val compareList: ArrayList<CompareInfo>,
    val totalAmount: Double,
    val date: String
){
    data class RowInfo(
        val shopUuid: String,
        val shopName: String,
        val orderDate: String,
        val channelType: Int,
        val channelTypeName: String,
        val orderAmount: Double,
        val subsidePrice: Double,
        val platformExtraction: Double,
        val shopIncome: Double
    )
    /**
     * Pairs today's and yesterday's income for one type; compareYesterday is kept as a String
     * rather than a number.
     */
    data class CompareInfo(
        val type: Int,
        val todayIncome: Double,
        val yesterdayIncome: Double,
        val compareYesterday: String,
        val compareType: Int
    )
}
