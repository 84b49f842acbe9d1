package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage

class BookingArrivedCoroutine(private val recordDto: ShopTableBookingRecordDto) {
    suspend operator fun invoke() {
        // A saved arrival refreshes the booking lists; a failed save shows its message as a toast.
        BookingShopTableModel.saveBookRecord(recordDto, BookTableTimestampCallback) { showMessage(it) }
    }
}
