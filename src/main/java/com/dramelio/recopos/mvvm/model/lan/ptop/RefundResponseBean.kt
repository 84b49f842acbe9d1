package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

/**
 * Data class for Refund Response
 * @param refundOrder refund order
 * @param oldOrders previous orders
 */
data class RefundResponseBean(
    val refundOrder: OrderDto,
    val oldOrders: List<OrderDto>
)
