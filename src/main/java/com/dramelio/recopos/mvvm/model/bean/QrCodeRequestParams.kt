package com.dramelio.recopos.mvvm.model.bean

import java.math.BigDecimal

import app.check.util.AppUtils
/**
 * language defaults to AppUtils.getSupportedLocale(), called anew for each instance built.
 */
data class QrCodeRequestParams(
    var amount: BigDecimal,
    var currency: String,
    var language: String = AppUtils.getSupportedLocale(),
    var orderNo: String,
    var orderUuid: String,
    var token: String
)
