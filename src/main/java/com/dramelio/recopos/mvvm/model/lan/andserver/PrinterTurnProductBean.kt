/*
 * Immutable value pairing a list of orders with an old and a new table, plus a printByDefault
 * flag.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

data class PrinterTurnProductBean(
    val orderDtos: List<OrderDto>,
    val oldShopTable: ShopTableDto,
    val newShopTable: ShopTableDto,
    val printByDefault: Boolean,
)
