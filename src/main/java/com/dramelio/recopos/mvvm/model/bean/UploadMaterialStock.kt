/*
 * One material stock record: amounts, an integer type and a mutable time.
 */
package com.dramelio.recopos.mvvm.model.bean

data class UploadMaterialStock(
    val materialId: String,
    val materialName: String,
    val num: Double,
    val surplusNum: Double,
    val type: Int,
    var time: Long
)
