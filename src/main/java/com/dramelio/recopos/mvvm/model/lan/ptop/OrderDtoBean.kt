/*
 * Wraps a list of OrderDto objects so they travel as one value.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

data class OrderDtoBean(val orderDtos : List<OrderDto>)
