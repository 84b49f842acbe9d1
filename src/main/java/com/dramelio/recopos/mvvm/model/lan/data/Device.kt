/*
 * Describes a device on the local network by IP, name and serial, and makes it Parcelable.
 * Equality and hash code use only the serial, so entries with different IPs but the same serial
 * count as one device in sets and maps.
 */
package com.dramelio.recopos.mvvm.model.lan.data

import android.os.Parcel
import android.os.Parcelable
import app.util.DeviceSerial

data class Device(var ip: String, var deviceName: String, var sn: String = DeviceSerial.getSerial()) :
    Parcelable {

    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ip)
        out.writeString(deviceName)
        out.writeString(sn)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Device> {
        override fun createFromParcel(parcel: Parcel): Device {
            return Device(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Device?> {
            return arrayOfNulls(size)
        }
    }

    // Devices are identified by their serial number only
    override fun equals(other: Any?): Boolean {
        return other is Device && other.sn == sn
    }

    override fun hashCode(): Int {
        return sn.hashCode()
    }

    override fun toString(): String {
        return "{\"ip\":\"$ip\", \"deviceName\":\"$deviceName\", \"sn\":\"$sn\"}"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Device> = Creator()
    }
}
