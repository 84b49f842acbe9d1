/*
 * Holds one material's unit, department and its in-storage, out-storage and combined in/out
 * quantities, and implements Parcelable so it can be passed between Android components.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them: three strings,
 * two doubles, one string, one double.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MaterialStatisticsInStorageAsList(
    val materialId: String,
    val materialName: String,
    val materialUnit: String,
    val inStorageQuantity: Double,
    var outStorageQuantity: Double,
    val deptName: String,
    var inOutStorageQuantity: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MaterialStatisticsInStorageAsList> {
        override fun createFromParcel(parcel: Parcel): MaterialStatisticsInStorageAsList {
            // Every string field is non-null, so a null string read from the parcel throws a
            // NullPointerException at the !! instead of building the object.
            return MaterialStatisticsInStorageAsList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MaterialStatisticsInStorageAsList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any change to this write order must be made in createFromParcel as well, or values end up in
     * the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(materialId)
        out.writeString(materialName)
        out.writeString(materialUnit)
        out.writeDouble(inStorageQuantity)
        out.writeDouble(outStorageQuantity)
        out.writeString(deptName)
        out.writeDouble(inOutStorageQuantity)
    }

    override fun describeContents(): Int = 0

}
