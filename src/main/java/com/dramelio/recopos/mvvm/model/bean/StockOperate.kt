/*
 * Plain data record of one stock operation in a shop, with quantities, prices, type codes and a
 * creation timestamp; the nullable fields may be absent.
 */
package com.dramelio.recopos.mvvm.model.bean

data class StockOperate(
    val id: String,
    val shopId: String,
    val operateId: String?,
    val type: Int,
    val materialType: Int,
    val deptId: String?,
    val operateType: Int,
    val operateStockForm: Int,
    val quantityType: Int,
    val quantity: Double,
    val stockNumber: Double?,
    val totalPrice: Double,
    val costPrice: Double,
    val channel: Int,
    val remake: String?,
    val createTime: Long,
)
