/*
 * Bundles an order with its optional split orders, split parent, member card data, settlement
 * result and payment device message into one Serializable value.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.io.Serializable

data class SettlementBean(
    val orderDto: OrderDto,
    val splitOrderList: List<OrderDto>?,
    val splitParentOrder: OrderDto?,
    val memberCardInfo: MemberCardInfo?,
    val authMode: Int = 0,
    val vipSettlementRes: VipSettlementRes?,
    val paymentDeviceMsg: PaymentDeviceMsg?,
    val setupUnSettlementOrderList: List<OrderDto>?
) : Serializable
