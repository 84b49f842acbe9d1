/*
 * Result of refusing a scan order; every field except success is nullable, so readers must
 * null-check the lists, refund order and table before use.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

data class ScanOrderRefuseResult(
    val scanOrders: List<ScanOrderDto>?,
    val orders: List<OrderDto>?,
    val refundOrder: OrderDto?,
    val shopTableDto: ShopTableDto?,
    val success: Boolean
)
