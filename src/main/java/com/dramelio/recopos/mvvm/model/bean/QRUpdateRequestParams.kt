/*
 * Order update request body; language defaults to AppUtils.getSupportedLocale() when the object is
 * built.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.check.util.AppUtils

data class QRUpdateRequestParams(
    // 语言
    var language: String = AppUtils.getSupportedLocale(),
    var operateType: Int,
    var orderUuid: String,
    var token: String,
)
