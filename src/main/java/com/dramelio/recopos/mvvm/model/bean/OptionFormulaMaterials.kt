/*
 * Holds one material line of an option formula and maps it to a mapper DTO tied to its parent
 * formula.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDto

data class OptionFormulaMaterials(
    val formulaMaterialId: String,
    private val materialId: String,
    private val materialName: String,
    private val materialSecondName: String?,
    private val usageAmount: Double,
    private val measureName: String,
) {

    /**
     * The caller passes the parent formula id, and materialName and materialSecondName are dropped
     * from the DTO.
     */
    fun convert2Dto(optionFormulaId: String): OptionFormulaMaterialsMapperDto {
        return OptionFormulaMaterialsMapperDto(
            formulaMaterialId,
            optionFormulaId,
            materialId,
            usageAmount,
            measureName
        )
    }
}
