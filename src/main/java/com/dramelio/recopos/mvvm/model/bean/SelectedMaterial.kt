/*
 * Parcelable summary of a raw material built from a MaterialDto. Equality and hashCode use only
 * id, so entries that share an id but differ in name or unit are treated as equal in sets and
 * maps.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcelable
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import kotlinx.parcelize.Parcelize

/**
 * ClassName：SelectedMaterial
 * Description：原材料
 */
@Parcelize
data class SelectedMaterial(val id: String, val name: String, val unitName: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (SelectedMaterial::class.java != other?.javaClass) return false
        other as SelectedMaterial
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        /**
         * Copies the DTO's materialId, the result of disPlayName() and measureName, in that order.
         */
        fun createFromDto(materialDto: MaterialDto): SelectedMaterial {
            return SelectedMaterial(materialDto.materialId, materialDto.disPlayName(), materialDto.measureName)
        }
    }
}
