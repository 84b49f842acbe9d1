/*
 * Fetches the shop's successfully invoiced records using the session token and reports the outcome
 * through the result callback, optionally showing the loading indicator around the request. Only a
 * response with code 200 yields true, together with its message and list; any other response
 * yields false with the server message, or empty text when there is no response. Exceptions also
 * yield false.
 */
package app.vip.model

import app.business.SessionState
import app.business.AppHelper
import app.crash.ExceptionLogger
import app.util.ActivityStack
import com.dramelio.recopos.mvvm.model.SuccessInvoicedRes
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine

import com.dramelio.recopos.R
class GetSuccessInvoicedCoroutine(
    private val showLoading: Boolean,
    private val result: ((success: Boolean, msg: String, soaObjs: List<SuccessInvoicedRes>?) -> Unit)
) {
    suspend operator fun invoke() {
        val reportException = false
        try {
            if (showLoading) {
                val activity = ActivityStack.getTopActivity()
                if (activity != null) {
                    // Runs on the main thread because it acts on the top activity; if there is no
                    // activity, the request still runs without the indicator.
                    withContext(Dispatchers.Main) { activity.safeCallApiCoroutine() }
                }
            }
            val retrofitService = InvoiceModel.retrofitService

            val soaResult =
                retrofitService.fetchSuccessInvoiced(SessionState.getShop().token) as Bean<List<SuccessInvoicedRes>>?
            if (soaResult != null && soaResult.code == 200) {
                result(true, soaResult.msg, soaResult.data);
            } else {
                result(false, soaResult?.msg ?: "", null);
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var isCONNECT = false
            // Connection and socket failures report the network error string; other exceptions
            // report their own message, or empty text when they have none.
            if ((e is ConnectException || e is SocketException)) {
                isCONNECT = true;
            }
            if (reportException && !isCONNECT) {
                ExceptionLogger.reportException(e, "")
            }

            val message =
                if (isCONNECT) AppHelper.getStringById(R.string.network_err) else e.message
            result(false, message ?: "", null)
        } finally {
            if (showLoading) {
                // NonCancellable makes the loading end still run after the caller is cancelled, so
                // the indicator is not left on screen.
                withContext(NonCancellable + Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }
}
