/*
 * Pairs a numeric id with a name string, and toString returns only nameId.
 */
package com.dramelio.recopos.mvvm.model.bean

data class ApplyProvinceCityDistrict(
        val id: Long,
        val nameId: String
) {
    /**
     * Anywhere this object is turned into text, only the name is shown.
     */
    override fun toString() = nameId

    /**
     * Equality and the hash both use id and nameId, matching what the data class would generate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplyProvinceCityDistrict) return false

        if (id != other.id) return false
        if (nameId != other.nameId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + nameId.hashCode()
        return result
    }


}
