/*
 * Holds a slim order record for reports, built from either an OrderDto or a ColdOrderDto by the
 * companion converters, which serialize both payment collections to JSON strings. The getters
 * parse those strings back on first use and keep the result in private lists that act as caches.
 * findOrderDto reloads the full cold record by id and converts it with PosHelper.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.google.gson.reflect.TypeToken
import app.bean.util.PosHelper
import app.check.util.AppUtils
import app.util.JsonUtil

/**
 * 描述：专为报表而存在的简化订单信息类
 */
data class ReportOrderInfo(
    val id: String,
    val orderTable: String,
    val orderNumber: String,
    val orderType: Int,
    val createTime: Long,
    val settlementSum: Double,
    val payments: String,
    val refundSum: Double,
    val type: Int,
    val tableName: String,
    var tableSettlementSum: Double,
    val tableTotalPayment: String,
    val settleStatus: Int,
    val channelSourceFlag: Int,
) {

    /**
     * These body fields sit outside the primary constructor, so equals, hashCode, toString and
     * copy ignore them, and a copy starts with an empty cache.
     */
    private val paymentList = ArrayList<Payment>()
    private val tableTotalPaymentList = ArrayList<Payment>()

    /**
     * detachAll clears the entities this DAO session already holds, so the lookup by id reads the
     * stored row rather than an earlier loaded object.
     */
    fun findColdOrderDto(): ColdOrderDto? {
        BaseDao.getDaoSession().coldOrderDtoDao.detachAll()
        return BaseDao.findOne(BaseDao.getDaoSession().coldOrderDtoDao, this.id)
    }

    /**
     * Yields null when no cold record is found; otherwise PosHelper builds the OrderDto from it.
     */
    fun findOrderDto(): OrderDto? {
        return findColdOrderDto()?.let { PosHelper.toOrderDto(it) }
    }

    /**
     * 使用cache延时获取
     */
    fun getPaymentsList(): List<Payment> {
        // An empty string skips parsing and returns a new empty list without touching the cache.
        if (payments.isEmpty()) {
            return ArrayList()
        }
        val handler = mainHandler
        // A non-empty cache means an earlier call already parsed. A JSON array with no entries
        // leaves the cache empty, so every later call parses again.
        if (AppUtils.isNotEmpty(paymentList)) {
            return paymentList
        }
        // If parsing throws, nothing is added, so the empty cache is returned after the stack
        // trace is printed.
        try {
            val listType = object : TypeToken<List<Payment>>() {}.type
            val fromJsonType = JsonUtil.fromJsonType<List<Payment>>(payments, listType)
            paymentList.addAll(fromJsonType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return paymentList
    }

    /**
     * Follows the same steps as getPaymentsList, applied to tableTotalPayment and its own cache
     * list.
     */
    fun getTableTotalPaymentList(): List<Payment> {
        if (tableTotalPayment.isEmpty()) {
            return ArrayList()
        }
        val handler = mainHandler
        if (AppUtils.isNotEmpty(tableTotalPaymentList)) {
            return tableTotalPaymentList
        }
        try {
            val listType = object : TypeToken<List<Payment>>() {}.type
            val fromJsonType = JsonUtil.fromJsonType<List<Payment>>(tableTotalPayment, listType)
            tableTotalPaymentList.addAll(fromJsonType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return tableTotalPaymentList
    }

    companion object {
        /**
         * Copies fields one to one. Only payments and tableTotalPayment change form: toJson2 turns
         * them into the JSON that the getters parse back.
         */
        fun convert2ReportOrderInfo(orderDto: OrderDto): ReportOrderInfo {
            return ReportOrderInfo(
                orderDto.id,
                orderDto.orderTable,
                orderDto.orderNumber,
                orderDto.orderType,
                orderDto.createTime,
                orderDto.settlementSum,
                orderDto.payments.let { toJson2(it) },
                orderDto.refundSum,
                orderDto.type,
                orderDto.tableName,
                orderDto.tableSettlementSum,
                orderDto.tableTotalPayment.let { toJson2(it) },
                orderDto.settleStatus,
                orderDto.channelSourceFlag,
            )
        }

        /**
         * Same mapping, for a ColdOrderDto source.
         */
        fun convert2ReportOrderInfo(coldOrderDto: ColdOrderDto): ReportOrderInfo {
            return ReportOrderInfo(
                coldOrderDto.id,
                coldOrderDto.orderTable,
                coldOrderDto.orderNumber,
                coldOrderDto.orderType,
                coldOrderDto.createTime,
                coldOrderDto.settlementSum,
                coldOrderDto.payments.let { toJson2(it) },
                coldOrderDto.refundSum,
                coldOrderDto.type,
                coldOrderDto.tableName,
                coldOrderDto.tableSettlementSum,
                coldOrderDto.tableTotalPayment.let { toJson2(it) },
                coldOrderDto.settleStatus,
                coldOrderDto.channelSourceFlag,
            )
        }
    }
}
