/*
 * Serializable request bundling an OrderDto, a replacement Payment list and a reason; Java
 * serialization succeeds only if OrderDto and Payment are serializable too.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.io.Serializable

data class AntiSettlementReq(var settlementOrder: OrderDto, var newPayments : List<Payment>, var reason:String):Serializable
