/*
 * Pairs a commodity unit with a contain entry and a source contain entry, each with its own type
 * and rate, and copies them into a CommodityUnitContainDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDto

data class CommodityUnitContain(
    val commodityUnitId: String,
    val commodityId:String,
    val containId: String,
    val containType: Int,
    val transRate:Double,
    val sourceContainId: String,
    val sourceContainType: Int,
    val sourceTransRate:Double
){
    /**
     * Fields are passed by position, so reordering either constructor would silently swap
     * same-typed values such as the two Int types or the two Double rates.
     */
    fun convert2Dto(): CommodityUnitContainDto? {
        return CommodityUnitContainDto(
            commodityUnitId,
            commodityId,
            containId,
            containType,
            transRate,
            sourceContainId,
            sourceContainType,
            sourceTransRate
        )
    }
}
