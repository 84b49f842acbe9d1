/*
 * Serializable POS member settlement request: operationType picks consume (1) or refund (2), and
 * the consume and refund payloads both default to null.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

data class CheckVipSettlementReq(
    var posPaymentNo: String,//订单号
    var type: String,//	请求方式 :0=pos
    var operationType: Int,//	1:消费，2：退款
    var memberId: String,//	会员员工id
    var shopUuid: String,//	门店id
    var token: String,//token：Pos机唯一标识
    var userUuid: String,//收银员id
    var reqMemberConsume: VipSettlementReq? = null,
    var reqMemberRefund: VipSettlementRefundReq? = null
) : Serializable
