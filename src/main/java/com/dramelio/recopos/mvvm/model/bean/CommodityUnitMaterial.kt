/*
 * Links a commodity unit to a material through a transRate and copies all five fields into a
 * CommodityUnitMaterialDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDto

data class CommodityUnitMaterial(
    val id: String,
    val commodityId: String,
    val commodityUnitId: String,
    val materialId: String,
    val transRate: Double
){
    /**
     * Never returns null; the four String ids are passed by position.
     */
    fun convert2Dto(): CommodityUnitMaterialDto? {
        return CommodityUnitMaterialDto(
            id,
            commodityId,
            commodityUnitId,
            materialId,
            transRate
        )
    }

}
