/*
 * Sends a shop-table settlement to the master at the shop's masterIp and handles the reply. The
 * order, split buffer, split parent, member card, auth mode and VIP result are wrapped in a
 * SettlementBean and serialized to JSON. A valid reply is saved and the callback receives true.
 * Otherwise any returned data is saved and the reply's message goes to showFailMsg. Exceptions
 * show the disconnect-master dialog, and the finally block always ends the API-call state on the
 * main thread.
 */
package app.vip.model

import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.lan.ptop.PaymentDeviceMsg
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementBean
import com.melvitix.tool.bean.Bean

import app.crash.ExceptionLogger
import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.util.ActivityStack
import app.util.JsonUtil
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketException
import java.util.ArrayList

internal class ShopTableSettlementJob(
    private val order: OrderDto,
    private val splitParentOrder: OrderDto?,
    private val memberCardInfo: MemberCardInfo?,
    private val authMode: Int,
    private val vipSettlementRes: VipSettlementRes?,
    private val result: (Boolean) -> Unit
) {
    suspend fun run() {
        // Exceptions of this request are not reported
        val reportException = false
        try {
            // Starts the API-call state on the top activity, on the main thread; with no activity
            // this is skipped, but finally still calls the end hook.
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) { it.safeCallApiCoroutine() }
            }
            // Stays empty unless the order is a split settlement, so other orders send an empty
            // buffer next to SessionState.orderBuffer.
            val orderBuffer: MutableList<OrderDto> = ArrayList()
            if (order.isSplitSettlementOrder) {
                orderBuffer.addAll(SessionState.orderBufferAlt)
            }
            val lanShopTableModel = LanShopTableModel
            val messageBean: Bean<ShopTableResult>? = lanShopTableModel.shopTableApi.shopTableSettlementFromMaster(
                SessionState.getShop().masterIp,
                JsonUtil.toJson(
                    SettlementBean(
                        order,
                        orderBuffer,
                        splitParentOrder,
                        memberCardInfo,
                        authMode,
                        vipSettlementRes,
                        PaymentDeviceMsg(),
                        SessionState.orderBuffer
                    )
                )
            )
            // Success needs a non-null reply, code 0 and non-empty data; for example, code 0 with
            // null data takes the failure branch.
            if (AppUtils.isNotEmpty(messageBean) && messageBean!!.code == 0 && AppUtils.isNotEmpty(messageBean.data)) {
                lanShopTableModel.saveShopTableResult(messageBean.data!!)
                withContext(Dispatchers.Main) {
                    SettlementResultNotifier(result).invoke()
                }
            } else {
                // Even on failure, any returned table result is saved before the message is passed
                // on.
                if (AppUtils.isNotEmpty(if (messageBean != null) messageBean.data as ShopTableResult? else null)) {
                    lanShopTableModel.saveShopTableResult(messageBean!!.data!!)
                }
                val res = messageBean?.msg
                LanShopTableModel.showFailMsg(res, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Connect and socket exceptions count as connection errors and are kept out of
            // reporting.
            val isConnectionError = e is ConnectException || e is SocketException
            if (reportException && !isConnectionError) {
                ExceptionLogger.reportException(e, "")
            }
            val errMsg = if (isConnectionError) {
                AppHelper.getStringById(R.string.master_exception_connect_failed)
            } else {
                e.message
            }
            // Every exception ends with the disconnect-master dialog, whatever its type.
            withContext(Dispatchers.Main) {
                SettlementCleanup().invoke()
            }
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
