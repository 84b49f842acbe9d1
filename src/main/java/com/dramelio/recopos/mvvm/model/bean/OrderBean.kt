/*
 * Pairs a POS id with the order data it belongs to.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto

data class OrderBean(
    val posId:String,
    val orderData: ColdOrderDto,
)
