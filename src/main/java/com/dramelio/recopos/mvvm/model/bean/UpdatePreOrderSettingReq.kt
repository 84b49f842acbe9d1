/*
 * Pre-order setting request; token defaults from shop(), else an empty string.
 */
package com.dramelio.recopos.mvvm.model.bean

data class UpdatePreOrderSettingReq(
    val token: String = shop()?.token ?: "",
    val shopReserveOrderSetting: PreOrderSettingBean
)
