/*
 * Converts waiting raw-inventory records between DTOs and an in-memory model that holds a
 * formula's counts, department, shop and a list of per-material lines. convertFormDto builds the
 * model from a record DTO and its nested material DTOs. convertToMaterialsDto and
 * convertToRecordDto split the model back into a list of material DTOs and a separate record DTO.
 * A missing department id or name is taken from DepartmentQueries' default department, or becomes
 * an empty string when there is no default.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue

import app.vip.model.DepartmentQueries

data class WaitRawInventoryRecord(
    val formulaId: String,
    val count: Int,
    val compatCount: Double,
    val waitRawInventoryMaterials: List<WaitRawInventoryMaterial>,
    var deptId: String,
    var deptName: String,
    val updateTime: Long,
    val shopId: String
) {
    companion object {
        // Missing department fields fall back to the default department.
        @JvmStatic
        fun convertFormDto(dto: WaitRawInventoryRecordDto): WaitRawInventoryRecord {
            // Each material resolves its department from its own DTO fields, separately from the
            // record's department, so a record and its materials can end up with different
            // departments.
            val waitRawInventoryMaterials = dto.waitRawInventoryMaterialDtos.map {
                WaitRawInventoryMaterial(
                    id = it.id,
                    formulaId = it.formulaId,
                    count = it.count,
                    compatCount = it.compatCount,
                    materialId = it.materialId,
                    usageAmount = it.usageAmount,
                    deptId = it.deptId ?: DepartmentQueries.getDefaultDepartment()?.id ?: "",
                    deptName = it.deptName ?: DepartmentQueries.getDefaultDepartment()?.name ?: "",
                    updateTime = it.updateTime
                )
            }
            return WaitRawInventoryRecord(
                formulaId = dto.formulaId,
                count = dto.count,
                compatCount = dto.compatCount,
                deptId = dto.deptId ?: DepartmentQueries.getDefaultDepartment()?.id ?: "",
                deptName = dto.deptName ?: DepartmentQueries.getDefaultDepartment()?.name ?: "",
                waitRawInventoryMaterials = waitRawInventoryMaterials,
                updateTime = dto.updateTime,
                shopId = dto.shopId
            )
        }

        @JvmStatic
        fun convertToMaterialsDto(waitRawInventoryRecord: WaitRawInventoryRecord): List<WaitRawInventoryMaterialDto> {
            // The materials are mutable model objects, so a department default set here stays on
            // the record after this call returns.
            return waitRawInventoryRecord.waitRawInventoryMaterials.map { wr ->
                if (wr.deptId.isEmptyValue()) {
                    wr.deptId = DepartmentQueries.getDefaultDepartment()?.id ?: ""
                    wr.deptName = DepartmentQueries.getDefaultDepartment()?.name ?: ""
                }
                WaitRawInventoryMaterialDto(
                    wr.id,
                    wr.formulaId,
                    wr.count,
                    wr.compatCount,
                    wr.materialId,
                    wr.usageAmount,
                    wr.deptId,
                    wr.deptName,
                    wr.updateTime,
                    wr.formulaId + wr.deptId
                )
            }
        }

        @JvmStatic
        fun convertToRecordDto(waitRawInventoryRecord: WaitRawInventoryRecord): WaitRawInventoryRecordDto {
            // Only the record-level fields go into this DTO; the materials must be converted
            // separately with convertToMaterialsDto.
            return WaitRawInventoryRecordDto(
                waitRawInventoryRecord.formulaId + waitRawInventoryRecord.deptId,
                waitRawInventoryRecord.formulaId,
                waitRawInventoryRecord.count,
                waitRawInventoryRecord.compatCount,
                waitRawInventoryRecord.deptId,
                waitRawInventoryRecord.deptName,
                waitRawInventoryRecord.updateTime,
                waitRawInventoryRecord.shopId
            )
        }
    }

    data class WaitRawInventoryMaterial(
        val id: String,
        val formulaId: String,
        val count: Int,
        val compatCount: Double,
        val materialId: String,
        val usageAmount: Double,
        var deptId: String,
        var deptName: String,
        val updateTime: Long,
    )
}
