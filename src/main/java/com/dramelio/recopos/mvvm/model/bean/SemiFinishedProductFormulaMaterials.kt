/*
 * Models one material line of a semi-finished product formula and converts it to and from its
 * mapper DTO; the formula id is held only by the DTO, so converting back needs it supplied.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto

data class SemiFinishedProductFormulaMaterials(
    val formulaMaterialId: String,
    val materialId: String,
    val type: Int,
    val isDefault: Int,
    val materialName: String,
    val materialSecondName: String?,
    val amount: Double,
    val rate: Int,
    val measureName: String
) {

    companion object {
        /**
         * A null materialSecondName becomes an empty string, so a null from the DTO comes back as
         * an empty string on the next conversion.
         */
        fun cover4Dto(dto: SemiFinishedProductFormulaMaterialMapperDto): SemiFinishedProductFormulaMaterials {
            return SemiFinishedProductFormulaMaterials(
                dto.id,
                dto.materialId,
                dto.type,
                dto.isDefault,
                dto.materialName,
                dto.materialSecondName?:"",
                dto.amount,
                dto.rate,
                dto.measureName
            )
        }
    }

    /**
     * The caller supplies the parent formula id, which this object does not store.
     */
    fun covert2Dto(formulaId: String): SemiFinishedProductFormulaMaterialMapperDto {
        return SemiFinishedProductFormulaMaterialMapperDto(
        formulaMaterialId, formulaId, materialId,type, isDefault,materialName,materialSecondName,amount,rate,measureName
        )
    }


}
