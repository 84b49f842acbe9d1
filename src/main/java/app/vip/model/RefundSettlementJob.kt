/*
 * Sends an order as JSON to the shop's master device for a quick refund settlement and stores the
 * settled order that comes back in the local order table. The network call runs on the caller's
 * coroutine context, while UI hooks, the result callback and the disconnect dialog are switched
 * onto Dispatchers.Main. The callback fires only when settlement succeeds.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.JsonUtil
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import java.net.ConnectException
import java.net.SocketException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefundSettlementJob(
    private val order: OrderDto,
    private val result: (Boolean, OrderDto) -> Unit
) {
    /**
     * Does not switch threads itself; every call in this class is wrapped in
     * withContext(Dispatchers.Main) first.
     */
    private fun emitOnMain(success: Boolean, order: OrderDto) = result(success, order)

    suspend fun execute() {
        val myOrder = order
        // Errors other than lost connections are only reported when this is enabled
        val logError = false
        try {
            val topActivity = ActivityStack.getTopActivity()
            // The start hook needs an activity, so with no top activity the request still goes
            // ahead without it.
            if (topActivity != null) {
                withContext(Dispatchers.Main) {
                    topActivity.safeCallApiCoroutine()
                }
            }
            val masterIp = SessionState.getShop().masterIp
            val strOrder = JsonUtil.toJson(order)
            val bean = LanShopTableModel.shopTableApi
                .quickRefundSettlementFromMaster(masterIp, strOrder)
            // Success needs a non-null response, code 0 and non-empty data; bean!! is only reached
            // after the emptiness check.
            if (AppUtils.isNotEmpty(bean) && bean!!.code == 0 && AppUtils.isNotEmpty(bean.data)) {
                // The master's returned order is written locally before the callback, so a
                // listener reading the DAO then finds it.
                BaseDao.insert(BaseDao.getDaoSession().orderDtoDao, bean.data)
                withContext(Dispatchers.Main) {
                    // Passes back the order given to the constructor, not bean.data.
                    emitOnMain(true, myOrder)
                }
            } else {
                LanShopTableModel.showFailMsg(bean?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val isDisconnect = e is ConnectException || e is SocketException
            val msg = if (isDisconnect)
                AppHelper.getStringById(R.string.macro_inactive_off_line)
            else
                e.message
            if (logError && !isDisconnect) {
                ExceptionLogger.reportException(e, "")
            }
            // Every caught exception, connection-related or not, ends in the disconnect-master
            // dialog.
            withContext(Dispatchers.Main) {
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
            }
        } finally {
            // Runs on every exit path, whether or not the start hook ran.
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
