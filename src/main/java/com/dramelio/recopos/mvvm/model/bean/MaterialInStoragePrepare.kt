/*
 * Holds one pending stock-in line and turns it into a MaterialInStorageDetailDto for saving. It
 * can also be sent between Android components as a Parcelable. convert2Dto reads the session
 * material cache and the department lookup when it is called, not when the item is built, so stock
 * and cost figures come from the cache at that moment. The type field decides how materialId and
 * quantity are read.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.parseDoubleOrZero

import app.business.SessionState
import app.vip.model.CommodityModel
import app.vip.model.DepartmentQueries

data class MaterialInStoragePrepare(
    override var materialId: String,
    override var materialName: String,
    override var materialUnit: String,
    override var quantity: String,
    override var totalPrice: String,
    override var type: Int,
    var departmentId: String
) : MaterialInStoragePrepareAdapter.PrepareItem, Parcelable {

    /**
     * Throws NullPointerException when materialId is missing from SessionState.materialCache, so a
     * type 0 conversion needs that material to be loaded first.
     */
    fun getMaterial(): MaterialDto {
        return SessionState.materialCache[materialId]!!
    }

    fun convert2Dto(): MaterialInStorageDetailDto {
        val dto = MaterialInStorageDetailDto()
        // Type 0 copies the line as entered. Type 1 treats materialId and quantity as a source
        // that CommodityModel.createPrepareItem turns into the material actually stocked. Any
        // other type fills only the shared fields below.
        when (type) {
            0 -> {
                dto.materialId = materialId
                dto.materialName = materialName
                dto.materialUnit = materialUnit
                dto.prevQuantity = getMaterial().getQuantityInStock(departmentId)
                dto.prevCostPrice = getMaterial().costPrice
                dto.quantity = quantity
            }
            1 -> {
                val prepareItem =
                    CommodityModel.createPrepareItem(materialId, quantity.parseDoubleOrZero)
                val mat = SessionState.materialCache[prepareItem.materialId]
                dto.materialId = prepareItem.materialId
                dto.materialName = prepareItem.materialName
                dto.materialUnit = prepareItem.materialUnit
                // A type 1 target that is missing from the cache gives 0.0 stock and 0.0 cost
                // instead of throwing.
                dto.prevQuantity = mat?.getQuantityInStock(departmentId) ?: 0.0
                dto.prevCostPrice = mat?.costPrice ?: 0.0
                dto.quantity = prepareItem.quantity.toString()

                // The source id and its parsed quantity are kept as fromId and fromQuantity, so
                // the DTO records both the source and the result.
                dto.fromId = materialId
                dto.fromQuantity = quantity.parseDoubleOrZero
            }
        }
        dto.totalPrice = totalPrice
        dto.type = type
        dto.departmentId = departmentId
        // An unknown departmentId gives an empty department name.
        dto.departmentName = DepartmentQueries.getDepartmentById(departmentId)?.name ?: ""
        return dto
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, so adding a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(materialId)
        parcel.writeString(materialName)
        parcel.writeString(materialUnit)
        parcel.writeString(quantity)
        parcel.writeString(totalPrice)
        parcel.writeInt(type)
        parcel.writeString(departmentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialInStoragePrepare> =
            object : Parcelable.Creator<MaterialInStoragePrepare> {
                // Reads the fields in writeToParcel's order. The !! only asserts the non-null
                // strings written there.
                override fun createFromParcel(`in`: Parcel): MaterialInStoragePrepare {
                    return MaterialInStoragePrepare(
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readString()!!,
                        `in`.readInt(),
                        `in`.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<MaterialInStoragePrepare?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
