/*
 * Holds a commodity and its optional unit list, and maps each to DAO DTOs separately, since
 * convert2Dto copies only the five scalar fields and leaves out the units.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto

data class Commodity(
    val commodityId: String,
    val commodityName: String,
    val commodityType: String,
    val picture: String,
    val barCode: String,
    val unitList: List<CommodityUnit>?
) {
    fun convert2Dto() = CommodityDto(commodityId, commodityName, commodityType, picture, barCode)
    /**
     * Returns a new mutable list: a null or empty unitList gives an empty list, and units whose
     * convert2Dto yields null are dropped.
     */
    fun getUnitDtoList(): MutableList<CommodityUnitDto> {
        val list = mutableListOf<CommodityUnitDto>()
        if (!unitList.isNullOrEmpty()) {
            val unitDtoList = unitList.mapNotNull { it.convert2Dto() }
            list.addAll(unitDtoList)
        }
        return list
    }
}
