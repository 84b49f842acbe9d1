/*
 * Carries one material's stock-check result over a period: counted stock, expected and actual
 * usage, loss, operator and department. It can be sent between Android components as a Parcelable.
 * disPlayName picks which name to use from a global second-name setting, which it reads on every
 * call. writeToParcel and CREATOR must keep the same field order.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

import app.vip.model.SecondNameHelper

import app.check.util.AppUtils
/**
 * 材料统计信息
 */
data class MaterialStatisticsCheckStorageAsList(
    //商品ID
    val materialId: String,
    //商品名称
    val materialName: String,
    //商品小名
    val materialSecondName: String?,
    //商品单位
    val materialUnit: String,

    //盘点开始时间
    val startTime: Long,
    //盘点结束时间
    val endTime: Long,
    //盘点库存
    val checkStorage: Double,

    //理论用量
    val shouldUsage: Double,
    //实际用量
    val actuallyUsage: Double,

    //损耗数据
    var lossAmount: Double,
    //操作者
    val operator: String,
    //部门名称
    var deptName: String

) : Parcelable {

    /**
     * Returns materialSecondName only when the second-name setting is enabled and
     * AppUtils.isNotEmpty accepts it. Otherwise it falls back to materialName, so with the setting
     * off the main name is always used.
     */
    fun disPlayName(): String? {
        if (SecondNameHelper.copySecondNameSetting().enable && AppUtils.isNotEmpty(materialSecondName)) {
            return materialSecondName
        }
        return materialName
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all twelve values in constructor order. materialSecondName may be written as null, so
     * createFromParcel reads it back without !! to keep that null.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(materialId)
        parcel.writeString(materialName)
        parcel.writeString(materialSecondName)
        parcel.writeString(materialUnit)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeDouble(checkStorage)
        parcel.writeDouble(shouldUsage)
        parcel.writeDouble(actuallyUsage)
        parcel.writeDouble(lossAmount)
        parcel.writeString(operator)
        parcel.writeString(deptName)
    }

    companion object {
        /**
         * Parcelable实现类
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialStatisticsCheckStorageAsList> =
            object : Parcelable.Creator<MaterialStatisticsCheckStorageAsList> {
                // Must read in writeToParcel's order, because a parcel carries no field names. A
                // swapped read would shift or garble every later value.
                override fun createFromParcel(parcel: Parcel): MaterialStatisticsCheckStorageAsList {
                    return MaterialStatisticsCheckStorageAsList(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(i: Int): Array<MaterialStatisticsCheckStorageAsList?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
