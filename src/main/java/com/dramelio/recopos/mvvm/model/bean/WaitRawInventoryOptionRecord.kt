/*
 * Converts a pending raw-inventory record for a formula, with its per-material lines, to and from
 * its DTO form. convertFormDto builds the model from a DTO, filling a null department id or name
 * from the default department, or with an empty string when there is none. convertToDto and
 * convertToMaterialsDto split the model back into one record DTO and a list of material DTOs, each
 * keyed by formulaId joined with deptId. convertToMaterialsDto also writes default department
 * values into materials whose deptId is empty, so calling it changes the model.
 */
package com.dramelio.recopos.mvvm.model.bean

import app.check.util.AppUtils
import app.vip.model.DepartmentQueries
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDto

/**
 * deptId and deptName are var so conversion can fill them in place.
 */
data class WaitRawInventoryOptionRecord(val formulaId: String, val count: Int, val compatCount: Double, val waitRawInventoryMaterials: List<WaitRawInventoryMaterial>,var deptId:String,var deptName:String,val updateTime: Long,val shopId:String) {
    data class WaitRawInventoryMaterial(val id: String, val formulaId: String, val count: Int, val compatCount: Double, val materialId: String, val usageAmount: Double,var deptId:String,var deptName:String,val updateTime: Long)

    companion object{
        // Missing department values fall back to the default department
        @JvmStatic
        fun convertFormDto(dto:WaitRawInventoryOptionRecordDto): WaitRawInventoryOptionRecord = WaitRawInventoryOptionRecord(
            dto.formulaId,
            dto.count,
            dto.compatCount,
            dto.waitRawInventoryMaterialDtos.map {
                WaitRawInventoryMaterial(
                    it.id,
                    it.formulaId,
                    it.count,
                    it.compatCount,
                    it.materialId,
                    it.usageAmount,
                    it.deptId?: DepartmentQueries.getDefaultDepartment()?.id.orEmpty(),
                    it.deptName?: DepartmentQueries.getDefaultDepartment()?.name.orEmpty(),
                    it.updateTime
                )
            },
            dto.deptId?:DepartmentQueries.getDefaultDepartment()?.id.orEmpty(),
            dto.deptName?:DepartmentQueries.getDefaultDepartment()?.name.orEmpty(),
            dto.updateTime,
            dto.shopId)
    }
    /**
     * The first argument is the key, formulaId followed by deptId; formula "F1" in department "D2"
     * gives "F1D2".
     */
    fun convertToDto(): WaitRawInventoryOptionRecordDto = WaitRawInventoryOptionRecordDto(this.formulaId+this.deptId,this.formulaId, count, compatCount,this.deptId,this.deptName,this.updateTime, shopId)

    fun convertToMaterialsDto(): List<WaitRawInventoryOptionMaterialDto> = this.waitRawInventoryMaterials.map {
        var deptId =it.deptId
        var deptName=it.deptName
        // A material keeps its own department unless AppUtils.isEmptyValue judges its deptId
        // empty.
        if (!AppUtils.isEmptyValue(deptId)) {

        }else{
            // Materials without a department are assigned the default one
            deptId=DepartmentQueries.getDefaultDepartment()?.id.orEmpty()
            deptName=DepartmentQueries.getDefaultDepartment()?.name.orEmpty()
            // Writing back matters because the key built below reads it.deptId, so it then ends
            // with the default department id.
            it.deptId=deptId
             it.deptName=deptName
        }
        WaitRawInventoryOptionMaterialDto(
            it.id,
            it.formulaId,
            it.count,
            it.compatCount,
            it.materialId,
            it.usageAmount,
            deptId,
            deptName,
            it.updateTime,
            it.formulaId+it.deptId
        )
    }
}
