/*
 * Carries the same takeaway aggregation settings as TakeawayAggregationSetting, but with no outer
 * shopUuid and with the per-platform switches as Int instead of Boolean. Both classes override
 * only equals. hashCode stays the generated data-class one, built from the same properties, so
 * equal objects still hash alike. Outer equality compares the four properties, and compares the
 * lists element by element in order.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.util.ArrayList

/**
 * 外卖聚合设置实体类
 */
data class TakeawayAggregationSettingMQ(
    var takeawayPolymerizationIsOpen: Int,
    var branchShopId: ArrayList<String>,
    var posShopSettings: ArrayList<ShopAggregationDetails>,
    var updateTime: Long
) {

    data class ShopAggregationDetails(
        val shopUuid: String,
        val shopName: String,
        var enableDidiTakeAway: Int,
        var didiPlatformExtraction: Double,
        var enableRappiTakeAway: Int,
        var rappiPlatformExtraction: Double,
        var enableUberTakeAway: Int,
        var uberEatsPlatformExtraction: Double
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rather than using is makes null and any other class unequal, so
            // the cast below cannot fail.
            if (javaClass != other?.javaClass) return false

            other as ShopAggregationDetails

            if (shopUuid != other.shopUuid) return false
            if (shopName != other.shopName) return false
            if (enableDidiTakeAway != other.enableDidiTakeAway) return false
            if (didiPlatformExtraction != other.didiPlatformExtraction) return false
            if (enableRappiTakeAway != other.enableRappiTakeAway) return false
            if (rappiPlatformExtraction != other.rappiPlatformExtraction) return false
            if (enableUberTakeAway != other.enableUberTakeAway) return false
            if (uberEatsPlatformExtraction != other.uberEatsPlatformExtraction) return false

            return true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TakeawayAggregationSettingMQ) return false

        if (takeawayPolymerizationIsOpen != other.takeawayPolymerizationIsOpen) return false
        if (branchShopId != other.branchShopId) return false
        // Each list entry is matched with the nested equals above, field by field over all eight
        // values.
        if (posShopSettings != other.posShopSettings) return false
        if (updateTime != other.updateTime) return false

        return true
    }
}
