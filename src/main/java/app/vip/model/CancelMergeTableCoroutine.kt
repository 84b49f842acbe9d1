/*
 * Asks the master device, at the shop's stored master IP, to cancel a table merge, then saves
 * whatever table data it returns. Before the call it runs safeCallApiCoroutine on the main thread,
 * but only if there is a top activity, while the finally block always runs safeCallApiEndCoroutine
 * on the main thread. A reply with a non-zero code shows a failure message, and any exception
 * opens the disconnect-master dialog.
 */
package app.vip.model

import app.business.SessionState.getShop
import app.business.AppHelper.getStringById
import app.check.util.AppUtils.isNotEmpty
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 *C端 取消拼桌
 */
suspend fun cancelMergeTable(tableUuid: String) {
    try {
        ActivityStack.getTopActivity()?.let {
            withContext(Dispatchers.Main) {
                it.safeCallApiCoroutine()
            }
        }
        val ret = LanShopTableModel.shopTableApi.cancelMergeTableFromMaster(getShop().masterIp, tableUuid)
        if (isNotEmpty(ret) && ret!!.code == 0 && isNotEmpty(ret.data)) {
            LanShopTableModel.saveShopTableResult(ret.data!!)
        } else {
            // A failed reply that still carries data is saved before the failure message is shown.
            if (isNotEmpty(ret?.data)) {
                LanShopTableModel.saveShopTableResult(ret!!.data!!)
            }
            LanShopTableModel.showFailMsg(ret?.msg, null)
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        if (ex !is ConnectException && ex !is SocketException) {
            ex.message
        } else {
            getStringById(com.dramelio.recopos.R.string.no_net_error)
        }
        withContext(Dispatchers.Main) {
            DisconnectMasterDialogHelper.showDisconnectMasterDialog()
        }
    } finally {
        withContext(Dispatchers.Main) {
            safeCallApiEndCoroutine()
        }
    }
}
