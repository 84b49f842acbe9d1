/*
 * Holds one member settlement request: order identifiers, amount, discount, product and payment
 * lists, and member, shop, token and user identifiers.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * Only orderParentId and separateOrderId accept null.
 */
data class VipSettlementReq(
    var authMode: Int,
    var orderNumber: String,
    var orderId: String,
    var orderParentId: String?,
    var separateOrderId: String?,
    var posPaymentNo: String,
    var settlementAmount: Double,
    var discountList: MutableList<DiscountData>,
    var productList: MutableList<ProductData>,
    var paymentModeList: MutableList<PaymentData>,
    var memberId: String,
    var shopUuid: String,
    var token: String,
    var userUuid: String
): Serializable
