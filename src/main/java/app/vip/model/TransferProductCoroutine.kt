/*
 * Asks the master device over the LAN to move the selected products to another table order, saves
 * the returned table state, and hands the resulting local order to the caller.
 * safeCallApiCoroutine on the top activity runs before the request, and safeCallApiEndCoroutine
 * runs in finally on every path, including exceptions. The network call runs in the caller's
 * context. Saving, the result callback and the dialogs are switched to Dispatchers.Main.
 */
package app.vip.model

import android.app.Activity
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.DeviceUtils
import app.util.JsonUtil
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.SelectTransferProduct
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.lan.ptop.TransferProductBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

suspend fun transferProductCoroutine(
    list: List<SelectTransferProduct>,
    newTabUuid: String,
    mainOrderId: String,
    result: (OrderDto) -> Unit
) {
    val activity: Activity? = ActivityStack.getTopActivity()
    val logFlag = false
    try {
        // The start call is skipped when no activity is on the stack, but the end call in finally
        // still runs.
        activity?.let {
            withContext(Dispatchers.Main) {
                it.safeCallApiCoroutine()
            }
        }
        val masterIp = SessionState.getShop().masterIp
        val requestJson = JsonUtil.toJson(
            TransferProductBean(
                list, newTabUuid, mainOrderId, SessionState.currentUser, DeviceUtils.getDeviceIp()
            )
        )
        val transferProductRet = LanShopTableModel.shopTableApi.transferProductFromMaster(
            masterIp, requestJson
        )
        // Success needs a non-null response, code 0 and non-null data; the order is then read back
        // from the local OrderDto table by resultOrderId.
        if (null != transferProductRet && transferProductRet.code == 0 && null != transferProductRet.data) {
            withContext(Dispatchers.Main) {
                LanShopTableModel.saveShopTableResult(transferProductRet.data!!.shopTableResult)
                BaseDao.getDaoSession().getOrderDtoDao().let { dao ->
                    result(dao.load(transferProductRet.data!!.resultOrderId))
                }
            }
        } else {
            // On failure, any returned table state is still saved before the message is shown.
            transferProductRet?.data?.let {
                LanShopTableModel.saveShopTableResult(it.shopTableResult)
            }
            LanShopTableModel.showFailMsg(transferProductRet?.msg, null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Connection errors and all other exceptions end in the same disconnect dialog.
        val isConnectionError = e is ConnectException || e is SocketException
        if (logFlag && !isConnectionError) {
            ExceptionLogger.reportException(e, "")
        }
        val errmsg: String? = if (isConnectionError) {
            AppHelper.getStringById(R.string.lan_connect_fail)
        }else{
            e.message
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
