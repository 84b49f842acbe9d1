/*
 * Holds the paging, date, shop and platform fields of a takeaway reconciliation detail request and
 * makes it Parcelable by hand, writing and reading the five fields in one fixed order.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 外卖平台对账详情请求参数
 * @param pageNo 页码
 * @param pageSize 每页大小
 * @param orderDate 日期
 * @param shopUuid 门店uuid
 * @param channelType 平台类型
 */
data class TakeawayReconciliationDetailsReq(
    var pageNo: Int = 1,
    val pageSize: Int = 10,
    var orderDate: String,
    var shopUuid: String,
    var channelType: Int
): Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNo)
        parcel.writeInt(pageSize)
        parcel.writeString(orderDate)
        parcel.writeString(shopUuid)
        parcel.writeInt(channelType)
    }

    companion object CREATOR : Parcelable.Creator<TakeawayReconciliationDetailsReq> {
        override fun createFromParcel(parcel: Parcel): TakeawayReconciliationDetailsReq {
            // Arguments are positional, so each read must match the write order; the !! calls
            // throw if either string comes back null.
            return TakeawayReconciliationDetailsReq(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TakeawayReconciliationDetailsReq?> {
            return arrayOfNulls(size)
        }
    }
}
