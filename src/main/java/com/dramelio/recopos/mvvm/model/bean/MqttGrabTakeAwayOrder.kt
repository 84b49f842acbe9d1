/*
 * A Grab take-away order received as a message becomes a stored take-away order in two steps.
 * Every field is copied, in order, into an MqttUberTakeAwayOrder, and that class's conversion is
 * reused. Only the two channel fields are changed afterwards, so any change to the Uber conversion
 * changes Grab orders too.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

/**
 * Grab平台推送的外卖订单：内容与Uber订单相同，转换后渠道类型为13、来源标记为8192(OrderDto.isGrabOrder)
 */
data class MqttGrabTakeAwayOrder(
        val id: String,
        val type: Int,
        val tablewareNumber: Int,
        val tablewareType: Int,
        val shopId: String,
        val shopName: String?,
        val acceptOrderShopId: String?,
        val acceptOrderShopName: String?,
        val orderType: Int,
        val mode: Int,
        val createTime: Long,
        val remarks: String,
        val deliveryFee: Double,
        val customerName: String,
        val phoneNumber: String,
        val address: String,
        val products: List<Product>?,
        val settlementSum: Double,
        val actualSum: Double,
        val deliveryStatus: Int,
        val payments: List<UberPayment>?,
        val paymentStatus: Int,
        val deliveryType: Int,
        val didiDiscount: DidiDiscount?,
        val deliveryOrderNumber: String,
        val externalId: String,
        val expectedArrivedTime: Long,
        val servicePrice: Double
) {
    /**
     * The constructor call is positional, so the arguments must keep MqttUberTakeAwayOrder's
     * parameter order. Neighbours of the same type, such as the Double fee and sum fields, would
     * swap silently.
     */
    fun convert2ScanTakeAwayOrderDto(): ScanTakeAwayOrderDto =
        MqttUberTakeAwayOrder(
            id, type, tablewareNumber, tablewareType, shopId, shopName, acceptOrderShopId,
            acceptOrderShopName, orderType, mode, createTime, remarks, deliveryFee, customerName,
            phoneNumber, address, products, settlementSum, actualSum, deliveryStatus, payments,
            paymentStatus, deliveryType, didiDiscount, deliveryOrderNumber, externalId,
            expectedArrivedTime, servicePrice
        ).convert2ScanTakeAwayOrderDto().apply {
            // apply runs after the Uber conversion, so these assignments replace whatever channel
            // values that conversion set.
            channelType = 13
            channelSourceFlag = 8192
        }
}
