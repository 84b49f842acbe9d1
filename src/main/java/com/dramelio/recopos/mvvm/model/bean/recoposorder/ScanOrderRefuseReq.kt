/*
 * Request to refuse one scan order; the settlement and refund orders are nullable and may be left
 * out.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto

data class ScanOrderRefuseReq(
    val paid: Boolean,
    val scanOrder: ScanOrderDto,
    val settlementOrder: OrderDto?,
    val refundOrder: OrderDto?
)
