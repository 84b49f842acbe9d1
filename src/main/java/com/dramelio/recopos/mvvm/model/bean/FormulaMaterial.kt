/*
 * Holds one material line of a formula for display and maps it to a FormulaMaterialMapperDto
 * linked to that formula.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto

/**
 * 配方原料 用于展示配方下的各个原料及其用量
 *
 * @property materialId 关联的原料id
 */
data class FormulaMaterial(
    val formulaMaterialId: String,
    private val materialId: String,
    private val materialName: String,
    private val materialSecondName: String,
    private val usageAmount: Double,
    private val measureName: String
) {
    /**
     * The caller supplies formulaId because this class stores none; materialName and
     * materialSecondName are left out.
     */
    fun convert2Dto(formulaId: String): FormulaMaterialMapperDto {
        return FormulaMaterialMapperDto(
            formulaMaterialId,
            formulaId,
            materialId,
            usageAmount,
            measureName,
        )
    }
}
