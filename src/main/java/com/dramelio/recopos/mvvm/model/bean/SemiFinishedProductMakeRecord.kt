/*
 * Converts a semi-finished product make record between this bean and its DTO, in both directions,
 * and looks up the department a DTO refers to. convert2Dto copies the fields in order and converts
 * each nested material. convert4Dto replaces null DTO text fields with empty strings and a null
 * material list with an empty list, so a null inputMaterialId comes back as "".
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto
import app.vip.model.DepartmentQueries

/**
 * 半成品制作记录
 */
data class SemiFinishedProductMakeRecord(
    val id: String,
    val time: Long,              // 制作日期
    val formulaId: String,           // 制作方式
    val materialId: String,          // 半成品商品
    val materialName: String,        // 半成品商品名称
    val cookMaterialAmount: Double,  // 投入制作的商品数量
    val amount: Double,              // 还原或者压缩回来的商品数量
    val count: Double,               // 制作份数
    val inputMaterialId: String?,   // 投入制作成本的商品id
    val inputType: Int,              // 投入制作成本的计算方式
    val inputAmount: Double,         // 投入制作成本的数量或金额：根据inputType的类型
    val measureName: String,
    var costPrice: Double,           // 制作完成后的成本
    val status: String,              // 制作状态
    val userId: String,              // 操作人id
    val materials: List<SemiFinishedProductFormulaMaterials>, //投入生产材料

    val updateTime: Long,
    val uploadStatus: Int,           // 上报状态
    val operationType: Int,           // 操作状态

    val departmentId: String,
    val departmentName: String
) {
    /**
     * Each material is converted with this record's formulaId, so nested material DTOs carry the
     * parent formula id.
     */
    fun convert2Dto(): SemiFinishedProductMakeRecordDto {
        return SemiFinishedProductMakeRecordDto(
            id,
            time,
            formulaId,
            materialId,
            materialName,
            cookMaterialAmount,
            amount,
            count,
            inputMaterialId,
            inputType,
            inputAmount,
            measureName,
            costPrice,
            status,
            userId,
            materials.map { it.covert2Dto(formulaId) },
            updateTime,
            uploadStatus,
            operationType,
            departmentId,
            departmentName
        )
    }

    /**
     * Declared inside the class, so this extension can only be called where a
     * SemiFinishedProductMakeRecord instance is in scope; inside it, this is the DTO.
     */
    fun SemiFinishedProductMakeRecordDto.getDepartmentOrDefault(): DepartmentDto {
        // A null, empty or whitespace-only departmentId goes straight to the default department
        // instead of a lookup by id.
        return if (this.departmentId == null || this.departmentId.isBlank()) {
            DepartmentQueries.getDefaultDepartment()
        } else {
            DepartmentQueries.getDepartmentOrDefault(this.departmentId)
        }
    }

    companion object {
        /**
         * Numeric fields are copied as they are; only nullable fields get fallbacks, so the bean's
         * non-null fields always hold a value.
         */
        fun convert4Dto(dto: SemiFinishedProductMakeRecordDto): SemiFinishedProductMakeRecord {
            return SemiFinishedProductMakeRecord(
                dto.id,
                dto.time,
                dto.formulaId ?: "",
                dto.materialId ?: "",
                dto.materialName ?: "",
                dto.cookMaterialAmount,
                dto.amount,
                dto.count,
                dto.inputMaterialId ?: "",
                dto.inputType,
                dto.inputAmount,
                dto.measureName ?: "",
                dto.costPrice,
                dto.status ?: "",
                dto.userId ?: "",
                dto.materials?.map { SemiFinishedProductFormulaMaterials.cover4Dto(it) } ?: ArrayList(),
                dto.updateTime,
                dto.uploadStatus,
                dto.operationType,
                dto.departmentId ?: "",
                dto.departmentName ?: ""
            )
        }
    }
}
