/*
 * Holds one option's formula with its material lines, and turns the formula's header fields into
 * an OptionFormulaDto.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto

data class OptionFormula(
    val formulaId: String,
    private val productUuid: String,
    private val specsUuid: String,
    private val optionId: String,
    private val optionName: String,
    val formulaMaterials: List<OptionFormulaMaterials>
) {

    /**
     * The materials list is left out of this DTO, because each material is converted on its own.
     */
    fun convert2Dto() = OptionFormulaDto(formulaId, productUuid, specsUuid, optionId, optionName)
}
