/*
 * Holds the six strings needed to upload a file to a storage bucket: temporary access credentials,
 * the endpoint, a request id and the bucket name. It builds a stored file's public URL and saves
 * itself to a Parcel in a fixed field order that Creator reads back.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MqttUploadFileParams(
    val accessKeyId: String, val securityToken: String, val endpoint: String, val accessKeySecret: String, val requestId: String, val bucketName: String
): Parcelable {

    fun getUrl(fileName: String): String {
        return "https://$bucketName." + endpoint.replace("https://", "", true) + "/$fileName"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MqttUploadFileParams> = Creator()
    }

    class Creator : Parcelable.Creator<MqttUploadFileParams> {
        override fun createFromParcel(parcel: Parcel): MqttUploadFileParams {
            // Reads the strings back in the order writeToParcel wrote them; a null string makes !!
            // throw.
            return MqttUploadFileParams(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MqttUploadFileParams?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the constructor arguments in createFromParcel, or fields come back
        // silently swapped.
        parcel.writeString(accessKeyId)
        parcel.writeString(securityToken)
        parcel.writeString(endpoint)
        parcel.writeString(accessKeySecret)
        parcel.writeString(requestId)
        parcel.writeString(bucketName)
    }

}
