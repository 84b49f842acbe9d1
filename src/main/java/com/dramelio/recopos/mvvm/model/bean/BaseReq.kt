package com.dramelio.recopos.mvvm.model.bean

import app.base.common.data.shop.settings.AppSettings

/**
 * Defaults read the current shop when built; empty if none.
 */
data class BaseReq(
    val shopUuid: String = AppSettings.getCurrentShop()?.id ?: "",
    val token: String = AppSettings.getCurrentShop()?.token?:""
)
