/*
 * Groups the orders and refunded products of one refund into a single Serializable data value.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.io.Serializable

/**
 * Every field is nullable, so readers must check each before use.
 */
data class RefundBean(val orderDto: OrderDto?,val oldOrders:List<OrderDto>?,
                 val refundOrder: OrderDto?,val refundProducts: List<ShopTableRefundProductProxy>?) : Serializable
