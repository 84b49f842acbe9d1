/*
 * Bundles waiting raw inventory records and materials with their option records and option
 * materials as four lists. Each list starts empty by default and can be reassigned, so callers can
 * fill the lists separately.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto

data class WaitRawInventoryInfo(
    var recordList: List<WaitRawInventoryRecordDto> = arrayListOf(),
    var materialList: List<WaitRawInventoryMaterialDto> = arrayListOf(),
    var optionRecordList: List<WaitRawInventoryOptionRecordDto> = arrayListOf(),
    var optionMaterialList: List<WaitRawInventoryOptionMaterialDto> = arrayListOf()
)
