package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto

/**
 * Sellout Bean
 *
 * @param [selloutDetails] DTO
 */
data class SellOutBean(
    val selloutDetails: List<SelloutDetailDto>,
    val materials: List<MaterialDto>? = null,
    val waitMaterials: List<WaitRawInventoryMaterialDto>? = null,
    val waitOptionMaterials: List<WaitRawInventoryOptionMaterialDto>? = null
)
