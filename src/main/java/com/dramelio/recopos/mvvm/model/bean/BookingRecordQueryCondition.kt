/*
 * Keeps booking-record filter fields as LiveData for UI binding and snapshots them into a
 * parcelable Inner for querying, turning null values into empty strings or 0.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.business.AppHelper.getStringById
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.view.util.extensions.postOnMainDelayed
import kotlinx.parcelize.Parcelize

data class BookingRecordQueryCondition(val customerNameLiveData: MutableLiveData<String> = MutableLiveData(""),
                                  val phoneNumLiveData: MutableLiveData<String> = MutableLiveData(""),
                                  val statusLiveData: MutableLiveData<Int> = MutableLiveData(0),
                                  val statusNameLiveDate: MutableLiveData<String> = MutableLiveData(getStringById(R.string.status_all))) {
    /**
     * Copies the current values, so later LiveData edits leave the returned Inner unchanged;
     * checkDate and checkShopTableId keep their defaults.
     */
    fun convertConditionBean(): Inner = Inner(customerNameLiveData.value ?: "", phoneNumLiveData.value
            ?: "", statusLiveData.value ?: 0)

    fun reset() {
        // LiveData setValue needs the main thread, so the clears run inside postOnMainDelayed.
        this.postOnMainDelayed {
            customerNameLiveData.value = ""
            phoneNumLiveData.value = ""
            statusLiveData.value = 0
        }
    }

    /**
     * Shows the Inner snapshot rather than the LiveData wrappers.
     */
    override fun toString(): String {
        return convertConditionBean().toString()
    }

    @Parcelize
    data class Inner(var customerName: String,var phoneNum: String,var status: Int = 0,var checkDate:Long = 0,var checkShopTableId:String?="") : Parcelable {
        companion object {
            @JvmStatic
            fun getViewInstance(checkDate: Long, spId: String?): Inner {
                // Name, phone and status stay empty or 0, so only the date and shop table filter.
                return Inner("", "", 0, checkDate, spId)
            }
        }
    }
}
