/*
 * Holds a displayed formula with its materials, and flattens the formula's own fields into a
 * FormulaDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto

/**
 * 配方实体类,用于展示的配方
 */
data class Formula(
    val formulaId: String,
    private val productUuid: String,
    private val specsUuid: String,
    private val costPrice: Double,
    val formulaMaterials: List<FormulaMaterial>
) {
    /**
     * Leaves out formulaMaterials; each material is converted on its own.
     */
    fun convert2Dto(): FormulaDto {
        return FormulaDto(
            formulaId,
            productUuid,
            specsUuid,
            costPrice
        )
    }
}
