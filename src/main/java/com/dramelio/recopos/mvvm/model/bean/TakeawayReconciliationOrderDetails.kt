package com.dramelio.recopos.mvvm.model.bean

/**
 * 外卖平台对账详情
 * @param orderData 详情json字符串
 */
data class TakeawayReconciliationOrderDetails(
    val orderData: String
)
