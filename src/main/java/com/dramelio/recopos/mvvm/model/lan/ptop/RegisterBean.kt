/*
 * Writes and reads this timestamp and Device through a hand-written Parcelable. writeToParcel
 * stores the long first and the device second, and Creator reads them back in that same order, so
 * both methods must change together.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import android.os.Parcel
import android.os.Parcelable
import com.dramelio.recopos.mvvm.model.lan.data.Device

/**
 * 从扩展屏连接主屏后收到的信息
 */
data class RegisterBean(
    val queryOrderDate: Long,
    val device: Device
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.queryOrderDate)
        out.writeParcelable(this.device, flags)
    }

    class Creator : Parcelable.Creator<RegisterBean> {
        /**
         * Reads fields in write order; the !! throws if the device came back null.
         */
        override fun createFromParcel(parcel: Parcel): RegisterBean {
            return RegisterBean(
                parcel.readLong(),
                parcel.readParcelable(RegisterBean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<RegisterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterBean> = Creator()
    }
}
