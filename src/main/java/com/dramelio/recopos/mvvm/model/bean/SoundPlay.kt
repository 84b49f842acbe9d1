/*
 * Holds per-device switches for playing sounds on scan orders and takeaway orders, and implements
 * Parcelable by hand. writeToParcel writes two strings and then two booleans as ints, and Creator
 * reads them back in that same order, so both must change together.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SoundPlay(
    var deviceId:String,
    var devicesSn:String,
    var enableScanOrderPlaySound:Boolean,
    var enableTakeAwayOrderPlaySound:Boolean
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(deviceId)
        out.writeString(devicesSn)
        out.writeInt(if (enableScanOrderPlaySound) 1 else 0)
        out.writeInt(if (enableTakeAwayOrderPlaySound) 1 else 0)
    }

    class Creator : Parcelable.Creator<SoundPlay> {
        override fun createFromParcel(parcel: Parcel): SoundPlay {
            return SoundPlay(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SoundPlay?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundPlay> = Creator()
    }
}
