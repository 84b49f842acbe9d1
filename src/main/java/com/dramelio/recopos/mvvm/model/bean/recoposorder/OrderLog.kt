/*
 * Holds one order's ids, table name, settlement bill id, order time and table close time, and
 * renders them through toString as a JSON-shaped string.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import app.util.DateUtils

//订单日志
data class OrderLog(
    val orderId: String,//订单id
    val orderNumber: String,//订单号
    val tableName: String?,//餐台
    val settlementId: String?,//结算账单id
    val createTime: Long,//点单时间
    val tableCloseTime: Long//关台时间
){
    override fun toString(): String {
        // A time of 0 prints as 0, and any other time is formatted as yyyy-MM-dd HH:mm:ss; a null
        // tableName or settlementId prints as the text null inside quotes.
        return "{\"orderId\":\"$orderId\",\"orderNumber\":\"$orderNumber\"" +
                ",\"tableName\":\"$tableName\",\"settlementId\":\"$settlementId\"" +
                ",\"createTime\":\"${if (createTime == 0L) 0
                else DateUtils.formatDate(createTime, "yyyy-MM-dd HH:mm:ss")}\"" +
                ",\"tableCloseTime\":\"${if (tableCloseTime == 0L) 0
                else DateUtils.formatDate(tableCloseTime, "yyyy-MM-dd HH:mm:ss")}\"}"
    }
}
