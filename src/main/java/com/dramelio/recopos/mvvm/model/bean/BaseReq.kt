/*
 * Holds the current shop's id and token; each defaults to empty if no shop is set.
 */
package com.dramelio.recopos.mvvm.model.bean


import app.report.settlement.ShopInfoStore
data class BaseReq(
    val shopUuid: String = ShopInfoStore.getCurrentShop()?.id ?: "",
    val token: String = ShopInfoStore.getCurrentShop()?.token?:""
)
