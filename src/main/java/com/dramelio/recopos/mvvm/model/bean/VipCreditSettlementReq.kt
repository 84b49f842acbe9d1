package com.dramelio.recopos.mvvm.model.bean

import app.business.SessionState
import app.business.core.settings.report.settlement.AppSettings
import java.io.Serializable

/**
 * Defaults read the current shop and user once, at construction, with empty strings when absent.
 * Serializing needs PaymentData and CreditSettlement to be Serializable too.
 */
data class VipCreditSettlementReq(
    var settlementAmount: Double,
    var paymentModeList: List<PaymentData>,
    var creditSettlements: List<CreditSettlement>,
    var posPaymentNo: String,
    var memberCardId: String? = "",
    var authMode: String = "",
    var shopUuid: String? = AppSettings.currentShop?.id ?: "",
    var token: String? = AppSettings.currentShop?.token ?: "",
    var userUuid: String? = SessionState.currentUser?.id ?: "",
    var userName: String? = SessionState.currentUser?.nickName ?: ""
) : Serializable
