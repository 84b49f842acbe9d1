/*
 * Runs the reverse-checkout table-opening request as a suspend function. It marks the top activity
 * as busy on the main thread, then sends the table and head count to the shop's master IP. A
 * response with code 0 and non-empty data goes to antiSuccessCallbackCoroutine with successResult
 * on the main thread. Failures show either the response message or the network-error path. The
 * finally block ends the busy state on the main thread whichever path runs.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.mvvm.model.bean.OpenTableParam
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import com.dramelio.recopos.R
/**
 * 反结账开台的协程体。
 * 对应 [LanShopTableModel.openTableForAnti] 中协程体。
 */
class OpenTableForAntiCoroutine(
    private val shopTable: ShopTableDto,
    private val numberOfPeople: Int,
    private val successResult: (ShopTableDto) -> Unit
) {
    suspend operator fun invoke() {
        // 非网络异常是否上报
        val reportException = false
        try {
            // With no activity on the stack the busy call is skipped, but the request is still
            // sent.
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
            }
            val result = LanShopTableModel.shopTableApi.openTableForAntiFromMaster(
                SessionState.getShop().masterIp,
                OpenTableParam(shopTable, numberOfPeople)
            )
            "result: $result, ${result?.code} ${result?.data}"
            // A null result, a non-zero code or empty data all count as failure. For a null
            // result, showFailMsg gets a null message.
            if (AppUtils.isNotEmpty(result) && result!!.code == 0 && AppUtils.isNotEmpty(result.data)) {
                withContext(Dispatchers.Main) {
                    antiSuccessCallbackCoroutine(result, successResult)
                }
            } else {
                LanShopTableModel.showFailMsg(result?.msg, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Only these two types are network errors. A SocketTimeoutException is not a
            // SocketException, so it takes the message path.
            val isNetworkError = e is ConnectException || e is SocketException
            if (reportException && !isNetworkError) {
                ExceptionLogger.reportException(e, "")
            }
            // e.message can be null, and it is passed on unchanged.
            val msg = if (isNetworkError) AppHelper.getStringById(R.string.send_net_error) else e.message
            // On any exception successResult is skipped. A network error shows the disconnect
            // dialog (antiHideLoadingCoroutine) on the main thread; any other shows its message.
            if (isNetworkError) {
                withContext(Dispatchers.Main) {
                    antiHideLoadingCoroutine()
                }
            } else {
                LanShopTableModel.showFailMsg(msg, null)
            }
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
