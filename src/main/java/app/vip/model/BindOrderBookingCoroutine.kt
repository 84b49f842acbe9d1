/*
 * Hands this booking record to BookingShopTableModel.saveBookRecord with
 * BookTableTimestampCallback and null as the third argument.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto

suspend fun ShopTableBookingRecordDto.bindOrderBookingCoroutine() {
    BookingShopTableModel.saveBookRecord(this, BookTableTimestampCallback, null)
}
