/*
 * Carries one stock change: a direction flag, an amount, and the target commodity and unit ids.
 */
package com.dramelio.recopos.mvvm.model.bean

data class CommodityStockChangeBean(
    val isDecrease: Boolean,
    val amount: Double,
    val commodityId: String,
    val unitId: String
)
