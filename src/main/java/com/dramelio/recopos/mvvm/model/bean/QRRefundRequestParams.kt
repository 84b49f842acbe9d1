/*
 * Refund request body; language defaults to AppUtils.getSupportedLocale() when the object is
 * built.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.check.util.AppUtils

data class QRRefundRequestParams(
    var language: String = AppUtils.getSupportedLocale(),
    var orderNo: String,
    //订单id
    var orderUuid: String,
    var token: String
)
