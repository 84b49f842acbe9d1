/*
 * Holds the settlement of one split order: its sums and payments, plus the device and user taken
 * from session state when not passed in. It travels as a Parcelable, so writeToParcel and
 * createFromParcel must handle fields in the same order.
 */
package com.dramelio.recopos.mvvm.model.bean.order

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.business.SessionState
import app.util.DeviceSerial

/**
 * Settlement of one split order, holding the payments made for it.
 */
@Keep
data class SplitSettlement @JvmOverloads constructor(
  var id: String = DeviceSerial.randomUuid(),
  var settlementOrderId: String,
  var splitOrderId: String,
  var splitOrderName: String,
  var actualSum: Double = 0.0,
  var changeSum: Double = 0.0,
  var payments: List<Payment> = ArrayList(),
  var createTime: Long = System.currentTimeMillis(),
  var deviceId: String = SessionState.getShop()?.deviceId ?: "",
  var deviceName: String = SessionState.getShop()?.deviceName ?: "",
  var userId: String = SessionState.currentUser?.id ?: "",
  var userName: String = SessionState.currentUser?.nickName ?: ""
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<SplitSettlement> {
    override fun createFromParcel(parcel: Parcel): SplitSettlement {
      // Arguments are read in exactly the order writeToParcel writes them, and a null string in
      // the parcel makes the !! throw.
      return SplitSettlement(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        mutableListOf<Payment>().apply {
          // The count written before the payments sets how many entries are read, so a count of
          // zero yields an empty list.
          repeat(parcel.readInt()) {
            add(parcel.readSerializable() as Payment)
          }
        },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<SplitSettlement?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    // No file descriptors are written, so no content flags are reported.
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeString(id)
      writeString(settlementOrderId)
      writeString(splitOrderId)
      writeString(splitOrderName)
      writeDouble(actualSum)
      writeDouble(changeSum)
      // This size prefix tells the reader how many serialized payments follow.
      writeInt(payments.size)
      payments.forEach(this::writeSerializable)
      writeLong(createTime)
      writeString(deviceId)
      writeString(deviceName)
      writeString(userId)
      writeString(userName)
    }
  }
}
