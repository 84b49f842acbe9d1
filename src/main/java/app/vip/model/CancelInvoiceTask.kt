/*
 * Cancels an invoice through the remote service and reports the outcome to a callback on the main
 * thread as a success flag plus a message. When requested, a loading indicator is started on the
 * top activity before the request and ended in the finally block, so it closes after success, a
 * failed response or an exception.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.CancelInvoiceReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class CancelInvoiceTask {

    suspend fun cancelInvoice(
        showLoading: Boolean,
        cancelInvoiceReq: CancelInvoiceReq,
        result: (Boolean, String) -> Unit
    ) {
        // exceptions of this call are not reported
        val reportException = false
        try {
            if (showLoading) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    withContext(Dispatchers.Main) {
                        activity.safeCallApiCoroutine()
                    }
                }
            }

            val checkResult = InvoiceModel.retrofitService.cancelInvoice(
                PosHelper.wrapBean(cancelInvoiceReq), SessionState.getShop().token
            )

            // Only a non-null response with code 200 counts as success; any other code or a null
            // response yields false with the server message, or an empty string when there is
            // none.
            if (checkResult != null && checkResult.code == 200) {
                withContext(Dispatchers.Main) {
                    result(true, checkResult.msg)
                }
            } else {
                withContext(Dispatchers.Main) {
                    result(false, checkResult?.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket failures get a localized network message; other exceptions
            // pass their own message, and a null message becomes an empty string.
            var isNetError = e is ConnectException || e is SocketException
            if (reportException && !isNetError) {
                ExceptionLogger.reportException(e, "")
            }
            withContext(Dispatchers.Main) {
                result(
                    false, if(isNetError){
                        AppHelper.getStringById(R.string.network_is_error_data_is_cancel_later)
                }else{
                    e.message
                    } ?:""
                )
            }
        } finally {
            if (showLoading) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }
}
