/*
 * Holds a print dispatch with a required order to print and its bill type.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

data class DispatchPrintTaskByBill(val sourceIp: String, val orderId: String?, val takeAwayOrderId: String?, val printOrder: OrderDto, val event: Int, val billType: Int)
