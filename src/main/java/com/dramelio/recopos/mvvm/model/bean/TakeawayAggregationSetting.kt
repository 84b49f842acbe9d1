/*
 * Holds a shop's takeaway aggregation settings: the top-level switch as an Int, the branch shop
 * ids, and one ShopAggregationDetails per shop with Boolean per-platform switches and extraction
 * values. Equality and hashing cover all five outer properties. List equality compares entries in
 * order, so reordering branchShopId or posShopSettings makes two settings unequal.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.util.ArrayList

/**
 * 外卖聚合设置实体类
 */
data class TakeawayAggregationSetting(
    val shopUuid: String,
    var takeawayPolymerizationIsOpen: Int,
    var branchShopId: ArrayList<String>,
    var posShopSettings: ArrayList<ShopAggregationDetails>,
    var updateTime: Long
) {
    /**
     * Generated data-class equality includes lastDiDiStatusChangeTime, which defaults to 0, so two
     * otherwise matching entries differ if only that time differs.
     */
    data class ShopAggregationDetails(val shopUuid: String, var shopName: String, var enableDidiTakeAway: Boolean, var didiPlatformExtraction: Double,
                                      var enableRappiTakeAway: Boolean, var rappiPlatformExtraction: Double, var enableUberTakeAway: Boolean, var uberEatsPlatformExtraction: Double,
                                      var lastDiDiStatusChangeTime: Long = 0 // 最后一次改变didi状态时间
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TakeawayAggregationSetting) return false

        if (shopUuid != other.shopUuid) return false
        if (takeawayPolymerizationIsOpen != other.takeawayPolymerizationIsOpen) return false
        if (branchShopId != other.branchShopId) return false
        if (posShopSettings != other.posShopSettings) return false
        if (updateTime != other.updateTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = shopUuid.hashCode()
        // The Int switch is added as is: a result of 7 with switch 1 gives 31*7+1 = 218.
        result = 31 * result + takeawayPolymerizationIsOpen
        result = 31 * result + branchShopId.hashCode()
        result = 31 * result + posShopSettings.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }
}
