/*
 * Asks the master device over the LAN to unlock one table and hands the refreshed table to the
 * caller on the main thread. Before the request it runs safeCallApiCoroutine on the top activity,
 * and the finally block runs safeCallApiEndCoroutine on success, failure and exception alike. A
 * bad or empty response shows a failure message, while any thrown exception opens the
 * disconnect-master dialog instead.
 */
package app.vip.model

import app.business.AppHelper
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.business.SessionState
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

/**
 * 解锁桌台任务
 */
object UnlockTableTask {

    suspend fun unlockTable(shopTableDto: ShopTableDto, successResult: (ShopTableDto) -> Unit) {
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            val bean = LanShopTableModel.shopTableApi.unlockTableFromMaster(
                SessionState.getShop().masterIp,
                shopTableDto.tableUuid
            )
            // Success needs all three: a response, code 0 and non-null data. Anything else goes to
            // showFailMsg with the response message, which may be null.
            if (bean != null && bean.code == 0 && bean.data != null) {
                // Picks the entry for this table from the returned list. If none matches, the
                // caller gets back the dto it passed in.
                val dto = LanShopTableModel.findByTableUuid(
                    shopTableDto, bean.data!!.shopTableList
                ) ?: shopTableDto
                withContext(Dispatchers.Main) {
                    successResult(dto)
                }
            } else {
                LanShopTableModel.showFailMsg(bean?.msg, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isConError = e is ConnectException || e is SocketException
            val msg = if (isConError) {
                AppHelper.getStringById(R.string.dialog_connection_fail_message)
            } else e.message
            withContext(Dispatchers.Main) {
                // Every exception lands here, whether or not it is a connection error.
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
            }
        } finally {
            // 请求结束后的收尾处理，异常时也会执行
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
