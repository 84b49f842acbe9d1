/*
 * Holds the data for refunding a member settlement, made up of the orders being refunded and the
 * payment modes involved, as a Serializable bean.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * Unlike the credit settlement request, no field here has a default or accepts null, so the caller
 * must pass the shop, token and user values itself.
 */
data class VipSettlementRefundReq(var settlementAmount: Double,
                                   var amount: Double,
                                   var posPaymentNo: String,
                                   var paymentModeList: List<PaymentData>,
                                   var orderList: List<RefundOrderData>,
                                   var memberId: String,
                                   var shopUuid: String,
                                   var token: String,
                                   var userUuid: String,
                                   var refundOrderId: String):Serializable
