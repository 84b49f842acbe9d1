/*
 * Holds the data for settling a member's credit, made up of the amount, the payment modes used and
 * the credit settlements it covers, as a Serializable bean.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState
import java.io.Serializable

import app.report.settlement.ShopInfoStore
data class VipCreditSettlementReq @JvmOverloads constructor(
    var settlementAmount: Double,
    var paymentModeList: List<PaymentData>,
    var creditSettlements: List<CreditSettlement>,
    var posPaymentNo: String,
    var memberCardId: String? = "",
    var authMode: String = "",
    var shopUuid: String? = ShopInfoStore.getCurrentShop()?.id ?: "",
    var token: String? = ShopInfoStore.getCurrentShop()?.token ?: "",
    var userUuid: String? = SessionState.currentUser?.id ?: "",
    var userName: String? = SessionState.currentUser?.nickName ?: ""
) : Serializable
