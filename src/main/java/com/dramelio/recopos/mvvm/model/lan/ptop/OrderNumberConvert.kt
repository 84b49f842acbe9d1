/*
 * Holds an id, min, max, num (default 0) and resetTime, and makes them Parcelable by writing the
 * five fields in declaration order and reading them back in the same order.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import android.os.Parcel
import android.os.Parcelable

data class OrderNumberConvert(var id: String, var min: Int, var max: Int, var num: Int = 0, var resetTime: Long) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(min)
        out.writeInt(max)
        out.writeInt(num)
        out.writeLong(resetTime)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<OrderNumberConvert> {
        override fun createFromParcel(parcel: Parcel): OrderNumberConvert {
            // All five arguments are passed by position, so num comes from the parcel rather than
            // taking its default of 0.
            return OrderNumberConvert(parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<OrderNumberConvert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNumberConvert> = Creator()
    }
}
