/*
 * Immutable member payment settings for a shop, where only id, shopId and maxPointSingle may be
 * null.
 */
package com.dramelio.recopos.mvvm.model.bean

data class MemberPaymentSetting(
    val id: String?,
    val shopId: String?,
    val principalPriority: Int,
    val giveCashAsDiscount: Int,
    val pointAsDiscount: Int,
    val allowSpendPoints: Int,
    val integralConversion: Int,
    val maxRatePoint: Double,
    val maxPointSingle: Int?,
    val usePointStoreExhausted: Int
)
