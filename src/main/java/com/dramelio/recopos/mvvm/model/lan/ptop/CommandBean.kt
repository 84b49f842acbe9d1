/*
 * Carries one command between devices: sender and receiver IPs, a string payload, an event type, a
 * code, version fields, a serial and a message. It is both Serializable and Parcelable;
 * writeToParcel writes all nine fields in constructor order and the Creator reads them back in
 * that same order.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import android.os.Parcel
import android.os.Parcelable
import app.util.DeviceSerial
import app.util.DeviceUtils
import java.io.Serializable

data class CommandBean @JvmOverloads constructor(
    var senderIp: String = DeviceUtils.getDeviceIp(),
    var receiverIP: String,
    var data: String = "",
    var eventType: Int,
    var code: Int = 0,
    var versionName: String = "1.4.7.23",
    var versionCode: Int = 52,
    var sn: String = DeviceSerial.getSerial(),
    var msg: String = ""
) : Serializable, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(senderIp)
        out.writeString(receiverIP)
        out.writeString(data)
        out.writeInt(eventType)
        out.writeInt(code)
        out.writeString(versionName)
        out.writeInt(versionCode)
        out.writeString(sn)
        out.writeString(msg)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CommandBean> {
        override fun createFromParcel(parcel: Parcel): CommandBean {
            // Reads must follow writeToParcel's order exactly, or values shift into the wrong
            // fields.
            return CommandBean(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readInt(),
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CommandBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        // Leaves out versionName, versionCode, sn and msg.
        return "CommandBean(senderIp='$senderIp', receiverIP='$receiverIP', data='$data', eventType=$eventType, code=$code)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommandBean> = Creator()
    }
}
