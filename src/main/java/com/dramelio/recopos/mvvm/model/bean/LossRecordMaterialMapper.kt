/*
 * Holds one material line of a loss record, linked to it by recordId, and converts it field for
 * field to and from its DTO.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDto

/**
 * @Description 损耗单物料映射表
 */
data class LossRecordMaterialMapper(
    val id: String,
    val recordId: String,
    val materialId: String,
    val materialType: Int,
    val materialName: String,
    val measureName: String,
    val lossAmount: Double,
    val lossMoney: Double
) {
    /**
     * Arguments are passed by position, so their order must match the DTO constructor's
     * parameters.
     */
    fun convert2Dto(): LossRecordMaterialMapperDto = LossRecordMaterialMapperDto(
            id, recordId, materialId, materialType,
            materialName, measureName, lossAmount, lossMoney
    )

    companion object {
        // Inside run, each bare name reads the DTO property of that name, in the same order as the
        // constructor.
        fun convert4Dto(dto: LossRecordMaterialMapperDto): LossRecordMaterialMapper = dto.run {
            LossRecordMaterialMapper(
                id, recordId, materialId, materialType,
                materialName, measureName, lossAmount, lossMoney
            )
        }
    }
}
