/*
 * Carries the channel, order id, type, table and number of an updated scanned order.
 */
package com.dramelio.recopos.mvvm.model.bean

data class ScanOrderUpdate(
    val channelType: Int,
    val orderId: String,
    val type: Int,
    val orderTable: String,
    val orderNumber: String,
)
