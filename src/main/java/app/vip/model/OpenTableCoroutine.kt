/*
 * Asks the master device at the shop's masterIp to open a table for a party, then on the main
 * thread saves the result and hands the first returned table to successResult. Loading starts on
 * the top activity before the request and ends in finally, whatever the outcome. Failed responses
 * and non-network exceptions show a message through LanShopTableModel.showFailMsg.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.OpenTableParam
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

suspend fun openTableCoroutine(shopTable: ShopTableDto, numberOfPeople: Int, jobUserId: String, bookRecordId: String, successResult: (ShopTableDto) -> Unit) {
    // loading is hidden again when the call ends; failures are not reported
    val showLoading = true
    val reportError = false
    try {
        // With no activity on the stack, the request still runs; only the loading start is
        // skipped.
        val activity = ActivityStack.getTopActivity()
        if (activity != null) {
            withContext(Dispatchers.Main) {
                activity.safeCallApiCoroutine()
            }
        }
        val masterIp = SessionState.getShop().masterIp

        val param = OpenTableParam(shopTable, numberOfPeople, jobUserId, bookRecordId)
        val resultBean: Bean<ShopTableResult>? = LanShopTableModel.shopTableApi.openTableFromMaster(masterIp, param)
        // Success needs a bean, code 0 and data, each checked with AppUtils.isNotEmpty; otherwise
        // the bean's msg is shown, or null if there is no bean.
        if (AppUtils.isNotEmpty(resultBean) && resultBean!!.code == 0 &&
                AppUtils.isNotEmpty(resultBean.data)
        ) {
            withContext(Dispatchers.Main) {
                successCallbackCoroutine(resultBean, successResult)
            }
        } else {
            LanShopTableModel.showFailMsg(resultBean?.msg, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Either exception counts as losing the master and shows the disconnect dialog; other
        // exceptions show their own message.
        val isNetErr: Boolean = e is ConnectException //连不上服务器
                || e is SocketException //连接已关闭
        if (reportError && !isNetErr) {
            ExceptionLogger.reportException(e, "")
        }

        val msg = if (isNetErr) AppHelper.getStringById(R.string.app_disconnectFromMaster)
        else e.message

        // For network errors the msg built above is not shown; that path calls
        // hideLoadingCoroutine on the main thread instead.
        if (isNetErr) {
            withContext(Dispatchers.Main) {
                hideLoadingCoroutine()
            }
        } else {
            LanShopTableModel.showFailMsg(msg, null)
        }
    } finally {
        // Runs after success, a failure message or an exception, so loading always ends here.
        if (showLoading) {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
