/*
 * Asks the master device at the session's master IP to merge the selected tables into the table
 * given by tableUuid, sending the selected IDs as a JSON array. A response with code 0 and
 * non-empty data goes to MergeTableResultCoroutine on the main thread, which saves the tables and
 * reports success. Any other response saves its data if present and shows the failure message,
 * without calling the callback. Any exception opens the disconnect-master dialog, and the loading
 * indicator is ended in finally.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.util.ActivityStack
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine

import com.dramelio.recopos.R
class MergeTableCoroutine(
    private val tableUuid: String,
    private val selectedTableIdList: List<String>,
    private val result: ((isSuccess: Boolean) -> Unit)
) {
    suspend operator fun invoke() {
        val reportException = false
        try {
            val activity = ActivityStack.getTopActivity()
            if (activity != null) {
                withContext(Dispatchers.Main) { activity.safeCallApiCoroutine() }
            }
            val masterIp: String = SessionState.getShop().getMasterIp()
            val mergeTables = JsonUtil.toJson(selectedTableIdList)
            val shopTableApi = LanShopTableModel.shopTableApi
            val tableResultBean: Bean<ShopTableResult>? =
                shopTableApi.mergeTableFromMaster(masterIp, tableUuid, mergeTables)
            // Success here is code 0, not the 200 used for invoiced records; a code-0 response
            // with empty data also takes the failure path.
            if (AppUtils.isNotEmpty(tableResultBean) && tableResultBean!!.code == 0 && AppUtils.isNotEmpty(tableResultBean.data)) {
                withContext(Dispatchers.Main) { MergeTableResultCoroutine(tableResultBean, result)() }
            } else {
                if (AppUtils.isNotEmpty(tableResultBean?.data)) {
                    // A failed response that still carries table data has that data stored before
                    // the failure message is shown.
                    LanShopTableModel.saveShopTableResult(tableResultBean!!.data!!);
                }
                LanShopTableModel.showFailMsg(tableResultBean?.msg, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var isCONNECT = false
            if ((e is ConnectException || e is SocketException)) {
                isCONNECT = true;
            }
            if (reportException && !isCONNECT) {
                ExceptionLogger.reportException(e, "")
            }

            val message = if (isCONNECT) {
                AppHelper.getStringById(R.string.network_err)
            } else {
                e.message
            }
            // Every exception, network or not, ends in the disconnect-master dialog; the result
            // callback is never called on this path.
            withContext(Dispatchers.Main) { MergeTableFinishCoroutine()() }
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }
}
