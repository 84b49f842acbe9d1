/*
 * Models a semi-finished product formula and maps it to its DTO for storage.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDto

data class SemiFinishedProductFormula(
    val formulaId: String,
    val materialId: String,
    val costPrice: Double,
    val materials: List<SemiFinishedProductFormulaMaterials>,
    val updateTime: Long
){
    /**
     * The materials list is not passed into the DTO, so each material line must be converted on
     * its own with this formulaId.
     */
    fun covert2Dto(): SemiFinishedProductFormulaDto {
        return SemiFinishedProductFormulaDto(
            formulaId,materialId,costPrice,updateTime
        )
    }
}
