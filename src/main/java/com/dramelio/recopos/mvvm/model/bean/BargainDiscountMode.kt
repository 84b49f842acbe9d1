/*
 * Serializable discount rule with an id and discountUuid, full, minus and rank as strings, and buy
 * and discount quantities as Ints. Equality requires all seven fields to match, and hashCode
 * combines the same fields.
 */
package com.dramelio.recopos.mvvm.model.bean

import java.io.Serializable

data class BargainDiscountMode(
        val id: String,
        val discountUuid: String,
        val full: String,
        val minus: String,
        val rank: String,
        val buyQuantity: Int,
        val discountQuantity: Int
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BargainDiscountMode) return false

        if (id != other.id) return false
        if (discountUuid != other.discountUuid) return false
        if (full != other.full) return false
        if (minus != other.minus) return false
        if (rank != other.rank) return false
        if (buyQuantity != other.buyQuantity) return false
        if (discountQuantity != other.discountQuantity) return false

        return true
    }

    /**
     * The hash folds the fields in declaration order, multiplying the running result by 31 before
     * each one is added. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + discountUuid.hashCode()
        result = 31 * result + full.hashCode()
        result = 31 * result + minus.hashCode()
        result = 31 * result + rank.hashCode()
        // Int fields add their raw value. Two rules that differ only by 1 in buyQuantity therefore
        // differ by 31 in hash, because one more multiplication by 31 follows.
        result = 31 * result + buyQuantity
        result = 31 * result + discountQuantity
        return result
    }
}
