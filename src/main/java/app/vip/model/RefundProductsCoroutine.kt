/*
 * Sends a refund of table-order products to the master device and applies the outcome. The request
 * is wrapped between a start call on the top activity and an end call in the finally block. The
 * refund bean is serialized to JSON, and any returned table data is saved on the main thread
 * before result is told whether the refund worked. Failures become a toast, or the disconnect
 * dialog when the master cannot be reached.
 */
package app.vip.model

import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundProductBean

import app.check.util.AppUtils
import app.business.AppHelper
import app.business.SessionState
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.JsonUtil
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.crash.ExceptionLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketException

suspend fun LanShopTableModel.refundProductsCoroutine(parent: OrderDto?, orderList: List<ShopTableRefundOrder>, authorizedUserId: String, isReturnStock: Boolean,
                                                      result: (Boolean) -> Unit) {
    var reportFlag = 0
    try {
        ActivityStack.getTopActivity()?.let { topActivity ->
            withContext(Dispatchers.Main) { topActivity.safeCallApiCoroutine() }
        }
        val json = JsonUtil.toJson(RefundProductBean(parent, orderList, authorizedUserId, SessionState.currentUser, isReturnStock))
        val value = shopTableApi.refundProductFromMaster(SessionState.getShop().masterIp, json)
        // Success needs a non-null response, code 0 and non-empty data; if any of these is
        // missing, control goes to the failure branch.
        if (AppUtils.isNotEmpty(value) && value!!.code == 0 && AppUtils.isNotEmpty(value.data)) {
            withContext(Dispatchers.Main) {
                saveShopTableResult(value.data!!)
                result.invoke(true)
            }
        } else {
            // A failed response can still carry table data, which is saved before result(false);
            // with no data, result is never invoked and only the toast appears.
            if (AppUtils.isNotEmpty(value?.data)) {
                withContext(Dispatchers.Main) {
                    saveShopTableResult(value!!.data!!)
                    result.invoke(false)
                }
            }
            refundFailureMessageCoroutine(value?.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Connection and socket errors are kept apart from other exceptions, because they open the
        // disconnect dialog instead of a toast.
        val isConnectExc = e is ConnectException || e is SocketException
        if (reportFlag == 1 && !isConnectExc) { //忽略连接错误
            //crash上报
            ExceptionLogger.reportException(e, "")
        }
        val errorMsg = if (isConnectExc) {
            AppHelper.getStringById(R.string.please_try_again_error_connect_to_master)
        } else {
            // A null exception message falls back to the default failure string inside
            // refundFailureMessageCoroutine.
            e.message
        }
        if (isConnectExc) {
            withContext(Dispatchers.Main) { DisconnectMasterDialogHelper.showDisconnectMasterDialog() }
        } else {
            refundFailureMessageCoroutine(errorMsg)
        }
    } finally {
        // Runs on every path, including exceptions, so the end call always follows the request,
        // even when there was no top activity to receive the start call.
        withContext(Dispatchers.Main) {
            safeCallApiEndCoroutine()
        }
    }
}
