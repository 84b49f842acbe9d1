/*
 * Holds the stock quantity of one material in one department.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.util.Objects

data class MaterialStockInfo(
    val materialId: String,
    val deptId: String,
    var stockQuantity: Double
) {
    /**
     * Equality ignores stockQuantity, so two entries with different quantities are equal and hash
     * the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other is MaterialStockInfo) {
            materialId == other.materialId && deptId == other.deptId
        } else false
    }

    override fun hashCode(): Int {
        return Objects.hash(materialId, deptId)
    }
}
