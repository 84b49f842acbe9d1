package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto

class BookingArrivedCoroutine(private val recordDto: ShopTableBookingRecordDto) {
    suspend operator fun invoke() {
        // Passes an empty lambda and null, so invoke() reports no result.
        BookingShopTableModel.saveBookRecord(recordDto, {}, null)
    }
}
