/*
 * Pairs two optional lists of ordinary and cold orders; either may be null.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

data class UpdateOrders(
    val orderDtos: List<OrderDto>?,
    val coldOrderDtos: List<ColdOrderDto>?
)
