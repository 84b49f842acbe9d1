/*
 * Asks the master device over the LAN to lock one shop table by its uuid. It calls
 * safeCallApiCoroutine on the top activity before the request and safeCallApiEndCoroutine in
 * finally, so the end call runs on every path. On success, the callback gets the master's copy of
 * the table on the main thread. Otherwise it shows a failure message, or a disconnect-from-master
 * dialog for connection errors.
 */
package app.vip.model

import android.app.Activity
import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * 锁定台桌
 *
 */
suspend fun lockTable(shopTableDto: ShopTableDto, successResult: (tableDto: ShopTableDto) -> Unit) {
    // loading is always shown and hidden; failures are not reported
    val isReportException = false
    val isShowLoading = true
    try {
        val activity : Activity? = ActivityStack.getTopActivity()
        // With no top activity the start call is skipped, but the end call in finally still runs.
        if (activity != null) {
            withContext(Dispatchers.Main) {
                activity.safeCallApiCoroutine()
            }
        }
        val lockTableBean = LanShopTableModel.shopTableApi.lockTableFromMaster(SessionState.getShop().masterIp, shopTableDto.tableUuid)
        if (AppUtils.isNotEmpty(lockTableBean)) {
            // Success needs code 0 and non-empty data; any other response falls through to the
            // failure message below.
            if (lockTableBean!!.code == 0
                && AppUtils.isNotEmpty(lockTableBean.data)
            ) {
                // Uses the master's updated copy of the table, falling back to the passed-in table
                // when the lookup yields null.
                val newShopTableDto = LanShopTableModel.findByTableUuid(shopTableDto, lockTableBean.data!!.shopTableList) ?: shopTableDto
                withContext(Dispatchers.Main) {
                    successResult.invoke(newShopTableDto)
                }
                // Returning skips the failure message, but finally still runs.
                return
            }
        }
        LanShopTableModel.showFailMsg(lockTableBean?.msg, null)
    } catch (e: Exception) {
        e.printStackTrace()
        var isException = true
        // Connection and socket errors mean the master is unreachable, so they get the disconnect
        // dialog instead of a message.
        if (e is ConnectException || e is SocketException) {
            isException = false
        }
        if (isReportException && isException) {
            ExceptionLogger.reportException(e, "")
        }
        val showMassage: String?
        showMassage = if (isException) e.message else AppHelper.getStringById(R.string.no_connect_master)
        if (isException) {
            LanShopTableModel.showFailMsg(showMassage, null)
        } else {
            withContext(Dispatchers.Main) {
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
            }
        }
    } finally {
        if (isShowLoading) {
            // NonCancellable lets the end call run even after cancellation, where withContext
            // would otherwise throw at once.
            withContext(NonCancellable + Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
