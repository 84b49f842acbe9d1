/*
 * Settles a fast order through the master device on the LAN and reports success through the result
 * callback. invoke starts a loading state on the top activity, then posts a SettlementBean as JSON
 * to the shop's master IP. The bean carries the order, member card info, auth mode, VIP settlement
 * result, a payment device message and the session order buffer. A successful reply is saved
 * locally and then confirmed with result(true). A failed reply shows its message, an exception
 * opens the disconnect-master dialog, and the loading state is always ended.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.bean.util.PosHelper
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.util.ActivityStack
import app.util.JsonUtil.toJson
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementBean
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FastOrderSettlement(
    private val order: OrderDto,
    private val memberCardInfo: MemberCardInfo?,
    private val authMode: Int,
    private val vipSettlementRes: VipSettlementRes?,
    private val result: (Boolean) -> Unit,
) {
    suspend fun invoke() {
        var isCloseApiLoading = true
        try {
            ActivityStack.getTopActivity()?.also {
                // The loading call goes to the main dispatcher because it acts on the activity
                // found above.
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            val masterIp = SessionState.getShop().masterIp
            val paymentDeviceMsg = PosHelper.createPaymentDeviceMsg()
            val buffer = SessionState.orderBuffer

            val bean = LanShopTableModel.shopTableApi.fastOrderSettlementFromMaster(
                masterIp,
                toJson(
                    SettlementBean(
                        order,
                        null, null, memberCardInfo, authMode, vipSettlementRes,
                        paymentDeviceMsg,
                        buffer
                    )
                )
            )

            // Success needs a non-empty response, code 0 and non-empty data. Any other reply,
            // including a null bean, goes to showFailMsg with bean?.msg, so result is not invoked.
            if (bean.isNotEmpty() && bean!!.code == 0 && bean.data.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    // The returned order is stored before result(true), so the callback runs after
                    // the save.
                    OrderLocalStore.saveOrder(bean.data!!)
                    result.invoke(true)
                }
            } else {
                LanShopTableModel.showFailMsg(bean?.msg, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // reporting is switched off for this call
            var isReportEx = false
            // Connect and socket failures map to the network error string, and any other exception
            // uses its own message.
            var errorMessage = when (e) {
                is ConnectException, is SocketException -> {
                    isReportEx = false
                    AppHelper.getStringById(R.string.network_connection_error)
                }

                else -> e.message
            }

            if (isReportEx) {
                ExceptionLogger.reportException(e, "")
            }
            // The dialog opens for every exception, whatever its type.
            withContext(Dispatchers.Main) {
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
            }
        } finally {
            // Runs after success, a failed reply or an exception, so the loading state started
            // above is ended in each case.
            if (isCloseApiLoading) {
                withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
            }
        }
    }
}
