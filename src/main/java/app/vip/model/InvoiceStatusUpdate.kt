/*
 * Sends the list of strings, wrapped by PosHelper.wrapBean together with the current shop token,
 * to InvoiceApi.updateInvoicedStatus. The outcome goes to result as a success flag and a message.
 * When showLoading is set, the loading indicator starts on the main thread before the call and is
 * ended in finally, so it closes on every path.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.core.BaseApplication
import app.model.email.api.PosApi
import com.melvitix.tool.bean.Bean
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.business.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import com.dramelio.recopos.R
internal class InvoiceStatusUpdate(
    private val showLoading : Boolean,
    private val list: List<String>,
    private val result: (Boolean, String) -> Unit
) {
    suspend operator fun invoke() {
        try {
            ///弹框
            if (showLoading) {
                // Nothing is shown if no activity is on the stack.
                ActivityStack.getTopActivity()?.let { withContext(Dispatchers.Main) { it.safeCallApiCoroutine() } }
            }
            (BaseApplication.getRetrofit().create(PosApi.InvoiceApi::class.java)
                .updateInvoicedStatus(PosHelper.wrapBean(list), SessionState.getShop().token) as Bean<*>?)?.let {
                // Code 200 reports true and any other code reports false, with a null msg turned
                // into "". A null response reports (false, "").
                if (it.code == 200) result(true, it.msg ?: "") else result(false, it.msg ?: "")
            }?:result(false, "")
        } catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket errors map to a fixed string resource and other errors to
            // their message, with null becoming "".
            result(false, (if (e is ConnectException || e is SocketException) AppHelper.getStringById(R.string.ras_tribeca_old)
            else e.message) ?: "")
        } finally {
            if (showLoading) {
                withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }
}
