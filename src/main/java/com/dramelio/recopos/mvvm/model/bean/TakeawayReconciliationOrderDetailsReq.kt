package com.dramelio.recopos.mvvm.model.bean

/**
 * 外卖平台对账详情
 * @param shopUuid 门店uuid
 * @param orderUuid 订单uuid
 */
data class TakeawayReconciliationOrderDetailsReq(
    val shopUuid: String,
    val orderUuid: String
)
