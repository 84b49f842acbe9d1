package com.dramelio.recopos.mvvm.model.bean

/**
 * 外卖设置实体类
 * @param takeawayIsAutoOrder 外卖订单是否自动接单
 * @param takeawayUnderStock 外卖是否支持无库存下单
 * @param enableScanTakeAway 是否启用扫码外带
 * @param enableDidiTakeAway 是否启用滴滴外卖
 * @param enableRappiTakeAway 是否启用Rappi
 * @param enableUberTakeAway 是否启用UberEats
 * @param enableGrabTakeAway 是否启用Grab
 * @param didiPlatformExtraction 滴滴平台抽成
 * @param rappiPlatformExtraction Rappi平台抽成
 * @param uberEatsPlatformExtraction UberEats平台抽成
 * @param grabPlatformExtraction Grab平台提成
 * @param updateTime 更新时间
 * */
data class MqttTakeAwaySetting(
    var takeawayIsAutoOrder: Int,
    var takeawayUnderStock: Int,
    var enableScanTakeAway: Int,
    var enableDidiTakeAway: Int,
    var enableRappiTakeAway: Int,
    var enableUberTakeAway: Int,
    var enableGrabTakeAway: Int,
    var didiPlatformExtraction: Double,
    var rappiPlatformExtraction: Double,
    var uberEatsPlatformExtraction: Double,
    var grabPlatformExtraction: Double,

    var updateTime: Long
)
