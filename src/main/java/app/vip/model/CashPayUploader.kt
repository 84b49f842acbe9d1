/*
 * Uploads locally stored cash payment records to the server from a background coroutine. The
 * singleton creates one PosApi2 client and reuses it. uploadCashPayments queries the pending
 * records and tags each one. It then passes the request and a CashPaymentSyncCallback to a loader
 * that checks the connection first.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.model.email.api.PosApi2
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CashPayUploader private constructor() {
    companion object {
        @JvmField
        val instance = CashPayUploader()
    }


    val api = app.core.BaseApplication.getRetrofit().create(PosApi2::class.java)

    fun uploadCashPayments(uploadResultCallBack: ResultCallback?) {
        // This runs on the IO dispatcher in GlobalScope, so it is not tied to any screen
        // lifecycle, and the empty-list callback fires on that background thread.
        GlobalScope.launch(Dispatchers.IO) {
            val list: List<CashPaymentRecordDto>? = GreenDaoUtil.queryCashPaymentRecordByUpload(1)
            // Having no records to send counts as success, so the caller is still notified and no
            // request is built.
            if (list.isNullOrEmpty()) {
                uploadResultCallBack?.onSuccess()
                return@launch
            }
            // The status is only set on the in-memory objects here, before they are wrapped into
            // the request body and handed to the callback.
            list.forEach { it.uploadStatus = 1 }
            AppUtils.loadWithConnectionCheck(
                api.uploadCashBoxLog(
                    SessionState.getShop().token,
                    PosHelper.wrapBean(list)
                ),
                CashPaymentSyncCallback(list, uploadResultCallBack)
            )
        }
    }
}
