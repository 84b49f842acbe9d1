/*
 * Sends an order to the master device over the LAN and reports the outcome through a callback on
 * the main thread. A code-0 response with data saves the table result and reports true; any
 * exception instead shows the disconnect-master dialog.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.dramelio.recopos.R
suspend fun placeAnOrderTask(orderDto: OrderDto, result: (Boolean) -> Unit) {
    // 非网络异常时是否上报
    val reportError = false
    try {
        // Starts the API-call hook on whichever activity is on top; it is skipped when there is
        // none.
        ActivityStack.getTopActivity()?.let {
            withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
        }
        val masterIp = SessionState.getShop().masterIp
        val bean = LanShopTableModel.shopTableApi.placeAnOrderFromMaster(masterIp, orderDto)
        if (bean != null && bean.code == 0 && bean.data != null) {
            withContext(Dispatchers.Main) {
                LanShopTableModel.saveShopTableResult(bean.data)
                result.invoke(true)
            }

        } else {
            // A failed response without data never invokes result, so the caller gets no callback
            // in that case.
            bean?.data?.let {
                withContext(Dispatchers.Main) {
                    LanShopTableModel.saveShopTableResult(bean.data)
                    result.invoke(false)
                }
            }
            val errorMsg = bean?.msg
            LanShopTableModel.showFailMsg(errorMsg, null)
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
        // Only connection and socket failures count as network errors.
        val networkError = exception is ConnectException || exception is SocketException
        if (reportError && !networkError) {
            ExceptionLogger.reportException(exception, "")
        }
        val mag = if (networkError) {
            AppHelper.getStringById(R.string.recopos_network_error)
        } else {
            exception.message
        }
        withContext(Dispatchers.Main) {
            DisconnectMasterDialogHelper.showDisconnectMasterDialog()
        }
    } finally {
        // Ends the call hook on every path, including after an exception.
        withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
    }
}
