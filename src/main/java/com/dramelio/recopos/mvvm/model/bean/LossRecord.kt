/*
 * Holds one loss record and converts it to and from its DTO. Reading a DTO also rebuilds each
 * material entry through LossRecordMaterialMapper.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto

/**
 * @Description 损耗记录
 */
data class LossRecord(
    val id: String,
    val time: Long,
    val responsibleIds: String,
    val lossReason: String,
    val lossMoney: Double,
    val operatorId: String,
    var lossMaterials: List<LossRecordMaterialMapper>?,
    var updateTime: Long,
    var uploadStatus: Int,
    val departmentId: String,
    val departmentName: String
) {

    /**
     * Fields are passed by position, and lossMaterials is not among the arguments, so the material
     * list is not carried into the DTO.
     */
    fun convert2Dto(): LossRecordDto = LossRecordDto(
            id, time, responsibleIds, lossReason, lossMoney,
            operatorId, updateTime, uploadStatus,
            departmentId, departmentName
    )

    companion object {
        // Inside run, bare names are the DTO's properties. A null department id or name becomes an
        // empty string, and a null material list stays null.
        fun convert4Dto(dto: LossRecordDto): LossRecord = dto.run {
            LossRecord(
                id, time, responsibleIds, lossReason, lossMoney, operatorId,
                lossMaterials = lossMaterials?.map { LossRecordMaterialMapper.convert4Dto(it) },
                updateTime = updateTime, uploadStatus = uploadStatus,
                departmentId = departmentId ?: "", departmentName = departmentName ?: ""
            )
        }
    }
}
