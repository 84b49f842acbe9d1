/*
 * Holds an attendance setting id and a cross-day flag. Equality compares both fields, and a null
 * id hashes as 0.
 */
package com.dramelio.recopos.mvvm.model.bean

data class AttendanceSetting(
        val id: String?,
        val allowCrossDay: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttendanceSetting) return false

        if (id != other.id) return false
        if (allowCrossDay != other.allowCrossDay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // The flag adds 1 or 0. For example, a null id with allowCrossDay true hashes to 31*0+1 =
        // 1.
        result = 31 * result + if (allowCrossDay) 1 else 0
        return result
    }
}
