package com.dramelio.recopos.mvvm.model.bean

/**
 * 外卖平台对账详情
 * @param total 记录条数
 * @param rows 每条记录对象
 */
data class TakeawayReconciliationDetailsResp(
    val total: Int,
    val rows: List<DetailsRowInfo>
) {
    /**
     * 每条记录对象
     * @param orderNumber 订单号
     * @param orderDate 下单日期
     * @param orderAmount 结算金额
     * @param paymentName 支付方式
     * @param orderUuid 订单uuid
     * @param shopUuid 门店uuid
     */
    data class DetailsRowInfo(
        val orderNumber: String,
        val orderDate: String,
        val orderAmount: Double,// 结算金额
        val paymentName: String,
        val orderUuid: String,
        val shopUuid: String
    )
}
