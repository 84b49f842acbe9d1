/*
 * Holds one item's stock, unpackable amount and source transfer rate.
 */
package com.dramelio.recopos.mvvm.model.bean

data class UnpackPreview(
    val name: String,
    val packetUnitId: String,
    val sourceId: String,
    val stock: Double,
    val canUnpackAmount: Double,
    val sourceTransRate: Double
)
