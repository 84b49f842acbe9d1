package com.dramelio.recopos.mvvm.model.bean

/**
 * rider may be null, so readers must handle updates without one.
 */
data class MqttTakeAwayOrderStatus(
    val id: String, //外卖订单id
    val deliveryStatus: Int, //配送状态
    val rider: Rider?, //配送骑手
    val updateTime: Long //更新时间 时间戳
)
