/*
 * Asks the master host at the shop's masterIp for pre-settlement data of one local order and saves
 * any data returned. A response with code 0 and data hands result to PreSettlementResultCoroutine
 * on the main thread, while other responses show a failure message. Exceptions run
 * PreSettlementDismissCoroutine, and safeCallApiEndCoroutine runs on every exit, both on the main
 * thread.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * 获取餐台的预结账信息
 */
suspend fun CoroutineScope.preSettlement(localOrderId: String, result: (success: Boolean) -> Unit) {
    val notifyEnd = true
    val reportException = false

    try {
        ActivityStack.getTopActivity()?.let {
            withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
        }
        val masterIp = SessionState.getShop().masterIp
        // 请求访问主机
        val preSettlementBean = LanShopTableModel.shopTableApi.preSettlementFromMaster(masterIp, localOrderId)

        if (preSettlementBean != null) {
            // 请求成功: 保存数据
            if (preSettlementBean!!.code == 0 && preSettlementBean.data != null) {
                LanShopTableModel.saveShopTableResult(preSettlementBean.data!!)
                withContext(Dispatchers.Main) { PreSettlementResultCoroutine(result)() }
                return
            }
        }

        // 如果有数据直接保存
        if (preSettlementBean?.data != null) {
            // A response with a non-zero code but with data still has that data saved before the
            // failure message.
            LanShopTableModel.saveShopTableResult(preSettlementBean!!.data!!)
        }

        LanShopTableModel.showFailMsg(preSettlementBean?.msg, null)
    } catch (ex: Exception) {
        ex.printStackTrace()

        // Only ConnectException and SocketException count as no network and get the toast.
        val isNoNet = ex is ConnectException || ex is SocketException
        // 异常上报: 仅非网络异常
        if (reportException && !isNoNet) {
            ExceptionLogger.reportException(ex, "")
        }
        if (isNoNet) {
            AppHelper.showToast(R.string.pos_prompt_no_net)
        } else {
            ex.message
        }
        withContext(Dispatchers.Main) { PreSettlementDismissCoroutine()() }
    } finally {
        if (notifyEnd) {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
