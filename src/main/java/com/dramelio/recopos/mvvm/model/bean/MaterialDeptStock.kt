/*
 * Holds the stock figures of one material in one department, and converts them to and from
 * MaterialDeptStockDto by copying the five fields by position.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto

data class MaterialDeptStock(
    val materialId: String,
    val deptId: String,
    val stockQuantity: Double,
    val stockNumber: Double,
    val updateTime: Long
) {

    companion object {
        fun convert4Dto(dto: MaterialDeptStockDto): MaterialDeptStock {
            return MaterialDeptStock(
                dto.materialId, dto.deptId, dto.stockQuantity, dto.stockNumber, dto.updateTime
            )
        }
    }

    fun convert2Dto(): MaterialDeptStockDto {
        // The DTO's first and last arguments don't come from this bean. They are fixed to null and
        // 0, so those two values are lost when converting back.
        return MaterialDeptStockDto(null, materialId, deptId, stockQuantity, stockNumber, updateTime, 0)
    }
}
