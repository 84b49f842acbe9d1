/*
 * Carries a QR payment outcome between Android components as a Parcelable. writeToParcel writes
 * the three fields in order, and Creator reads them back in that same order, so both must change
 * together.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class QrCodePayResult(
    val paymentCode: Int,
    val orderUuid: String,
    var paymentReferenceId: String = "",
) :
    Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(paymentCode)
        out.writeString(orderUuid)
        out.writeString(paymentReferenceId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<QrCodePayResult> {
        override fun createFromParcel(parcel: Parcel): QrCodePayResult = QrCodePayResult(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<QrCodePayResult?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Android finds CREATOR as a static field by this name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodePayResult> = Creator()
    }
}
