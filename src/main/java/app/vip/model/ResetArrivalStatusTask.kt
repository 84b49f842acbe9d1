/*
 * Saves a table booking record through BookingShopTableModel and passes ArrivalTimeCallback, which
 * posts the current time in milliseconds to BookTableLiveData as the book table id.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData

/**
 * 重置到店状态
 */
class ResetArrivalStatusTask(private val bookRecord: ShopTableBookingRecordDto) {

    object ArrivalTimeCallback : () -> Unit {
        override fun invoke() {
            BookTableLiveData.postBookTableId(System.currentTimeMillis())
        }
    }

    suspend fun execute() {
        BookingShopTableModel.saveBookRecord(
            bookRecord,
            ArrivalTimeCallback,
            null
        )
    }
}
