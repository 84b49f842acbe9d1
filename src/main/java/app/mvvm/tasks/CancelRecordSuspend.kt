/*
 * Saves the booking record through BookingShopTableModel.saveBookRecord, whose first callback runs
 * onComplete and whose second shows the cancel-reservation-failed toast.
 */
package app.mvvm.tasks

import app.vip.model.BookingShopTableModel
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.view.util.extensions.showToastResId

/**
 * 提交预订记录，完成后回调 onComplete，失败时提示取消预订失败
 */
suspend fun cancelRecordSuspend(copy: ShopTableBookingRecordDto, onComplete: () -> Unit) {
    // The record is passed on as given; no field is changed here.
    BookingShopTableModel.saveBookRecord(copy,
        {
            onComplete()
        },
        {
            showToastResId(R.string.cancel_reservation_failed)
        }
    )
}
