/*
 * Holds one print dispatch for an order or take-away order, tagged with the requesting device's
 * address and an event code.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto

data class DispatchPrintTask(
    val sourceIp: String,
    val orderId: String?,
    val takeAwayOrderId: String?,
    val order: OrderDto?,
    val takeAwayOrder: ScanTakeAwayOrderDto?,
    val event: Int
)
