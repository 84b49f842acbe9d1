/*
 * Material mirrors MaterialDto field for field, in the same positional order, except measureId,
 * which only the bean holds. convert4Dto builds a bean from a DTO, and convert2Dto goes the other
 * way.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto

data class Material(
    val materialId: String,
    val materialType: Int,
    val materialName: String,
    val materialSecondName: String?,
    private val materialCategoryId: String,
    private val measureId: Long,
    private val measureName: String,
    private val stockQuantity: Double,
    private val measureValue: Double,
    private val costPrice: Double,
    private val updateTime: Long
) {
    companion object {
        // The DTO carries no measure id, so -1 marks it as unknown
        @JvmStatic
        fun convert4Dto(dto: MaterialDto): Material {
            return Material(
                dto.materialId, dto.materialType, dto.materialName, dto.materialSecondName,
                dto.materialCategoryId, -1L, dto.measureName, dto.stockQuantity, dto.measureValue,
                dto.costPrice, dto.updateTime
            )
        }
    }

    /**
     * measureId is left out, so converting back through convert4Dto gives measureId -1 whatever it
     * held before.
     */
    fun convert2Dto(): MaterialDto {
        return MaterialDto(
            materialId, materialType, materialName, materialSecondName, materialCategoryId, measureName,
            stockQuantity, measureValue, costPrice, updateTime
        )
    }
}
