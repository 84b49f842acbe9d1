/*
 * Holds the fee, service, take-away and rounding amounts for a refund confirmation, each
 * defaulting to zero, plus an optional tip list; it is Serializable so it can be passed whole.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

/**
 * 退款信息model
 */
data class RefundConfirmData(
    //退款费用
    var suggestAmount: Double = 0.0,
    //服务费
    var tipsAmount: Double = 0.0,
    //外卖费用
    var takeAwayPrice: Double = 0.0,
    //四舍五入
    var rounding: Double = 0.0,
    //小费列表
    var tips: List<Tip>? = mutableListOf()
) : Serializable {
    companion object {
        @Transient
        private val serialVersionUID: Long = 6172134651072935528L
    }
}
