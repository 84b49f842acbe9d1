/*
 * Serializable data class for one credit settlement record; only the two amounts have defaults, so
 * every other field must be passed when building it.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

data class CreditSettlementBillBean(
    //店铺名称
    var shopName: String?,
    //开始
    var startTime: String,
    //结束
    var endTime: String,
    //操作人
    var operator: String?,
    //设备名称
    var deviceName: String,
    //卡号
    var cardNumber: String?,
    //卡类型
    var cardName: String?,
    //卡有效期
    var cardValidity: String?,
    /**
     * 结算金额
     */
    var settlementAmount: Double? = 0.0,
    /**
     * 剩余本金
     */
    var surplusPrincipal: Double? = 0.0
) : Serializable {

    companion object {
        /**
         * A fixed serial version keeps instances written by Java serialization readable while the
         * class shape stays compatible.
         */
        private const val serialVersionUID: Long = 6974065139307429600L
    }
}
