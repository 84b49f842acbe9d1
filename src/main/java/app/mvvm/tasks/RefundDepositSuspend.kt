/*
 * Saves the booking record through BookingShopTableModel.saveBookRecord; its first callback runs
 * onComplete and its second shows a system-error toast.
 */
package app.mvvm.tasks

import app.vip.model.BookingShopTableModel
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.view.util.extensions.showToastResId

/**
 * 提交预订记录，完成后回调 onComplete，失败时提示系统错误
 */
suspend fun refundDepositSuspend(copy: ShopTableBookingRecordDto, onComplete: () -> Unit) {
    // Same save call as cancelRecordSuspend; only the failure message differs.
    BookingShopTableModel.saveBookRecord(copy,
        {
            onComplete()
        },
        {
            showToastResId(R.string.system_error)
        }
    )
}
