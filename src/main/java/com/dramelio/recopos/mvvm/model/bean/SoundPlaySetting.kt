/*
 * Makes a list of SoundPlay entries plus an update timestamp Parcelable by hand. writeToParcel
 * writes the list size, then each entry in list order, then the timestamp. The nested Creator
 * reads them back in exactly that order, so the two methods must change together or every later
 * field is misread.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable

data class SoundPlaySetting(val soundPlaySetting: List<SoundPlay>, var updateTime: Long): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(soundPlaySetting.size)
        for (soundPlay in soundPlaySetting) {
            soundPlay.writeToParcel(parcel, flags);
        }
        parcel.writeLong(updateTime)
    }

    class Creator : Parcelable.Creator<SoundPlaySetting> {
        override fun createFromParcel(parcel: Parcel): SoundPlaySetting {
            val num = parcel.readInt()
            val soundPlaySetting = ArrayList<SoundPlay>(num).apply {
                for (i in 0 until num) {
                    add(SoundPlay.CREATOR.createFromParcel(parcel))
                }
            }
            val updateTime = parcel.readLong()
            return SoundPlaySetting(soundPlaySetting, updateTime)
        }

        override fun newArray(size: Int): Array<SoundPlaySetting?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoundPlaySetting> = Creator()
    }

}
