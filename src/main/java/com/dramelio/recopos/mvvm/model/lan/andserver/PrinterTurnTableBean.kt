/*
 * Immutable holder of a list of orders with an old and a new table; unlike PrinterTurnProductBean
 * it has no print flag.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

data class PrinterTurnTableBean(
    val orderDtos: List<OrderDto>,
    val oldShopTable: ShopTableDto,
    val newShopTable: ShopTableDto
)
