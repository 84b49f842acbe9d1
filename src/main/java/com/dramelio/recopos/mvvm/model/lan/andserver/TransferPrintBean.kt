/*
 * Immutable holder of a source IP together with a list of orders and their old and new tables.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

data class TransferPrintBean(
    val sourceIp: String,
    val orderDtos: List<OrderDto>,
    val oldShopTable: ShopTableDto,
    val newShopTable: ShopTableDto
)
