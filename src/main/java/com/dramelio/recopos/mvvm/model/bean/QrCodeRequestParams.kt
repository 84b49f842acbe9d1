package com.dramelio.recopos.mvvm.model.bean

import app.check.util.StringUtils
import java.math.BigDecimal

/**
 * language defaults to StringUtils.getLanguage(), called anew for each instance built.
 */
data class QrCodeRequestParams(
    var amount: BigDecimal,
    var currency: String,
    var language: String = StringUtils.getLanguage(),
    var orderNo: String,
    var orderUuid: String,
    var token: String
)
