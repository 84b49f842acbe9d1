/*
 * Wraps a non-null list of orders, which may still be empty.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

data class ShopTableOrderBean(
    val shopTableOrders: List<OrderDto>
)
