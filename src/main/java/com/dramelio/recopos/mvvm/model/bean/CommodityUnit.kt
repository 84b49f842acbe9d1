/*
 * Carries one commodity unit's pricing, spec and measure data and copies it field by field into a
 * CommodityUnitDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto

data class CommodityUnit(
    val unitId: String,
    val unit: String,
    val costPrice: Double,
    val specs: String,
    val measure: Double,
    val measureUnit: Int,
    val isStop: Int,
    val commodityId: String
){
    /**
     * Always builds a new DTO, so it never returns null despite the nullable return type.
     */
    fun convert2Dto(): CommodityUnitDto? {
        return CommodityUnitDto(
            unitId,
            unit,
            costPrice,
            specs,
            measure,
            measureUnit,
            isStop,
            commodityId
        )
    }
}
