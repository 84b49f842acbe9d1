/*
 * Plain value that carries the converted commodity fields plus a status, as toReq builds it.
 */
package com.dramelio.recopos.mvvm.model.bean

data class AddCommodityParamReq(
    val barCode: String,
    val commodityName: String,
    val commodityType: Int,
    val commodityUnit: String?,
    val retailPrice: Double,
    val costPrice: Double?,
    val status: Int
)
