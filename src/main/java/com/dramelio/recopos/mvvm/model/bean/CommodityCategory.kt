/*
 * Holds a commodity category record and copies its six fields into a CommodityCategoryDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityCategoryDto

data class CommodityCategory(
    val commodityCategoryId: String,
    val commodityCategoryName: String,
    val sort: String,
    val parentId: String,
    val type: String,
    val categoryType: String
) {

    /**
     * Fields are passed by position, so their order must match the CommodityCategoryDto
     * constructor parameters.
     */
    fun convert2Dto() = CommodityCategoryDto(
        commodityCategoryId,
        commodityCategoryName,
        sort,
        parentId,
        type,
        categoryType
    )
}
