/*
 * Asks the master device, over the LAN shop-table API, for the pay-lock status of the given tables
 * and hands the result to callbacks on the main thread. The top activity's call-start hook runs
 * before the request, and safeCallApiEndCoroutine runs in finally, so every attempt gets the
 * matching end call. A response with code 0 and a non-empty data list goes to onSuccess, and any
 * other response goes to onFail with the server message. If an exception is thrown, the
 * disconnect-from-master dialog is shown instead.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.JsonUtil
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

suspend fun checkPayLockStatusListFromMaster(
    tabUuids: List<String>,
    onSuccess: (List<ShopTablePayLockStatusDto>) -> Unit,
    onFail: (String?) -> Unit
) {
    // Call wrapper flags: report unexpected errors, finish the call on the main thread at the end
    val reportError = false
    val endCall = true
    try {
        val activity = ActivityStack.getTopActivity()
        if (activity != null) {
            // With no activity on the stack, the start hook is skipped, but the end hook in
            // finally still runs.
            withContext(Dispatchers.Main) { activity.safeCallApiCoroutine() }
        }
        // The table uuids go to the master IP held in the session as one JSON array string,
        // together with this device's id.
        val bean = LanShopTableModel.shopTableApi.checkOutPayLockStatusListFromMaster(
            SessionState.shop.masterIp,
            JsonUtil.toJson(tabUuids),
            SessionState.shop.deviceId
        )
        // Success needs all three checks to pass; for example, code 0 with an empty data list
        // still calls onFail.
        if (bean.isNotEmpty() && bean!!.code == 0 && bean.data.isNotEmpty()) {
            withContext(Dispatchers.Main) { onSuccess(bean.data!!) }
        } else {
            withContext(Dispatchers.Main) { onFail(bean?.msg) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Only connection and socket failures count as network errors, and with reportError false
        // nothing is reported either way.
        val isNetworkError = e is ConnectException || e is SocketException
        if (reportError && !isNetworkError) {
            ExceptionLogger.reportException(e, "")
        }
        val message =
            if (isNetworkError) AppHelper.getStringById(R.string.disconnect_with_master_device)
            else e.message
        // No exception type reaches onFail; each one shows this dialog instead.
        withContext(Dispatchers.Main) { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
    } finally {
        if (endCall) {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
