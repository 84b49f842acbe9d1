/*
 * Clears a table through the master device over the LAN and reports the refreshed table. A loading
 * state is started on the top activity on the main thread, then the clear request is sent with the
 * session's master IP. On success the returned result is saved, the new table list is searched for
 * the same table, and the success callback runs on the main thread. A response without success
 * goes to showFailMsg, and an exception is printed and opens the disconnect-master dialog. The
 * loading end is called in finally on every path, including the early return.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import com.dramelio.recopos.R
class ClearTableCoroutine(
    private val shopTableDto: ShopTableDto,
    private val successResult: (newShopTableDto: ShopTableDto) -> Unit
) {
    suspend operator fun invoke(){
        var flag = false
        // when set, the loading state is ended in the finally block
        val showLoading = true
        try {
            // If no activity is on top, no loading state is started, but the request is still
            // sent.
            ActivityStack.getTopActivity()?.run {
                withContext(Dispatchers.Main){
                    this@run.safeCallApiCoroutine()
                }

            }
            val masterIp = SessionState.getShop().masterIp
            val tableUuid = shopTableDto.tableUuid
            val result =
                LanShopTableModel.shopTableApi.clearTableFromMaster(masterIp, tableUuid)
            // Only code 0 with data counts as success. Anything else goes to showFailMsg with
            // the server message.
            if (result.isNotEmpty() && result!!.code == 0 && result.data.isNotEmpty()) {
                LanShopTableModel.saveShopTableResult(result.data!!)
                val newShopTableDto = result.data!!.let {
                    LanShopTableModel.findByTableUuid(shopTableDto, it.shopTableList)
                }
                withContext(Dispatchers.Main){
                    // Falls back to the original dto when the table is not found in the returned
                    // list.
                    ClearTableSuccessCoroutine(successResult, newShopTableDto ?: shopTableDto)
                        .invoke()
                }
            } else {
                return LanShopTableModel.showFailMsg(result?.msg, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isConnecte = e is ConnectException || e is SocketException
            if (flag && !isConnecte) {
                ExceptionLogger.reportException(e, "")
            }
            val errMsg = if (isConnecte) AppHelper.getStringById(R.string.str_message_connect_timeout) else e.message
            withContext(Dispatchers.Main){
                // Any exception, whether connection-related or not, leads to this dialog.
                ClearTableFinishCoroutine().invoke()
            }
        } finally {
            if (showLoading) {
                withContext(Dispatchers.Main){
                    safeCallApiEndCoroutine()
                }

            }
        }
    }
}
