/*
 * Uploads pending booking records and marks them uploaded locally once the server accepts them.
 * invoke reads the pending list, wraps it with PosHelper and sends it; on code 200 it sets
 * isUploaded to 1 and writes the list back in one transaction. Callbacks run on the main
 * dispatcher: onCompleted on success or when nothing is pending, and onFail with the server or
 * exception message otherwise. After any upload attempt, the same records are also passed to the
 * LAN model.
 */
package app.vip.model

import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.UploadBookRecordReq
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.lan.LanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.bean.util.PosHelper
import app.business.AppHelper
import app.crash.ExceptionLogger

class UploadBookingRecordJob(
    private val onCompleted: () -> Unit,
    private val onFail: ((msg: String) -> Unit)?,
) {
    suspend operator fun invoke() {
        val needUpload = BookingShopTableModel.queryUnuploadedRecords()
        // An empty list counts as success and returns before the try, so neither the server nor
        // the LAN model is called.
        if (needUpload.isEmpty()) {
            withContext(Dispatchers.Main) { onCompleted() }
            return
        }

        // Exception reporting is switched off for this upload
        val reportError = false
        try {
            val params = PosHelper.wrapBean(
                UploadBookRecordReq(shopDestinedList = needUpload)
            )
            val result = BookingShopTableModel.bookingSyncApi.synchronizeBookings(params) as com.melvitix.tool.bean.Bean<*>?
            if (result?.code == 200) {
                // Flags are set in memory first so that updateInTx persists the whole list
                // together.
                needUpload.forEach { it.isUploaded = 1 }
                BaseDao.updateInTx(
                    BookingShopTableModel.bookingRecordDao,
                    needUpload
                )
                withContext(Dispatchers.Main) { onCompleted() }
            } else {
                withContext(Dispatchers.Main) {
                    onFail?.invoke(
                        result?.msg ?: AppHelper.getStringById(R.string.upload_failed)
                    )
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(ex, "")
            }
            withContext(Dispatchers.Main) {
                onFail?.invoke(
                    ex.message ?: AppHelper.getStringById(R.string.upload_failed)
                )
            }
        } finally {
            try {
                // Runs after success, failure and exceptions alike, and its own errors are only
                // printed so they cannot escape invoke.
                LanModel.upLoadBookTableRecordToLan(needUpload)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
