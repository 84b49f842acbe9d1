/*
 * Holds a material category's id, name and sort value, and convert2Dto copies all three in order
 * into a MaterialCategoryDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDto

data class MaterialCategory(
    val materialCategoryId: String,
    val materialCategoryName: String,
    val sort: Int
) {
    fun convert2Dto(): MaterialCategoryDto {
        return MaterialCategoryDto(materialCategoryId, materialCategoryName, sort)
    }
}
