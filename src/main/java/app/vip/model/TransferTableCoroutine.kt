/*
 * Moves an order from one table to another by asking the master device over the LAN. It then
 * stores the returned table state and reports the outcome through the result lambda. transfer must
 * run inside a coroutine. It starts a loading state on the top activity on Main and calls the
 * master API on the caller's dispatcher. It saves any returned data and calls result on Main, and
 * it always ends loading in finally. Any exception shows the disconnect-from-master dialog instead
 * of calling result.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.crash.ExceptionLogger
import app.ui.dialog.DisconnectMasterDialogHelper
import app.util.ActivityStack
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

//转台
class TransferTableCoroutine( private val oldTableUuid: String, private val newTableUuid: String, private val mainOrderId: String,private val sourceIp:String,private val result: (isSuccess:Boolean)->Unit) {

    suspend fun transfer(){
        // Non-network errors are not reported; the loading state is always cleared at the end
        val isReport = false
        val isHideLoading = true
        try {
            // Loading starts only if an activity is on the stack, but finally still ends it either
            // way.
            ActivityStack.getTopActivity()?.run {
                withContext(Dispatchers.Main) {
                    this@run.safeCallApiCoroutine()
                }
            }
            val masterIp = SessionState.getShop().masterIp
            val bean = LanShopTableModel.shopTableApi.transferTableFromMaster(masterIp,oldTableUuid,newTableUuid,mainOrderId,sourceIp)
            // Success needs a non-empty response, code 0 and non-empty data. For example, code 0
            // with empty data goes to the failure branch.
            if (AppUtils.isNotEmpty(bean) && bean!!.code == 0 && AppUtils.isNotEmpty(bean.data)) {
                withContext(Dispatchers.Main) {
                    LanShopTableModel.saveShopTableResult(bean.data!!)
                    result(true)
                }
            } else {
                // A failed response that still carries table data refreshes the local tables and
                // reports false. Without data, result is never called and only the fail message is
                // shown.
                if (AppUtils.isNotEmpty(bean?.data)){
                    withContext(Dispatchers.Main) {
                        LanShopTableModel.saveShopTableResult(bean?.data!!)
                        result(false)
                    }
                }
                LanShopTableModel.showFailMsg( bean?.msg,null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var m: String? = null
            var isNetError = false
            // ConnectException or SocketException picks the connect_exception string instead of
            // the exception's own message.
            if (e is ConnectException || e is SocketException) {
                isNetError = true
            }
            if (isReport && !isNetError) {
                ExceptionLogger.reportException(e, "")
            }
            if (isNetError) {
                m = AppHelper.getStringById(R.string.connect_exception)
            } else {
                m = e.message
            }
            // Every exception, network or not, ends here with the dialog on Main, and result is
            // not invoked on this path.
            withContext(Dispatchers.Main) {
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
            }
        }finally {
            // isHideLoading is fixed to true, so loading is ended after success, failure and
            // exceptions alike.
            if (isHideLoading) {
                withContext(Dispatchers.Main) {
                    safeCallApiEndCoroutine()
                }
            }
        }
    }
}
