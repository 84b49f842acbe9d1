/*
 * Asks the master device over the LAN for a table's pay-lock status and reports the outcome on the
 * main thread. The request sends the session shop's master IP and device id along with the table
 * id and both flags. A usable response goes to onSuccess; any other response passes its possibly
 * null msg to onFail. An exception calls neither callback and shows the disconnect-master dialog
 * instead.
 */
package app.vip.model

import app.business.AppHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.ui.dialog.DisconnectMasterDialogHelper
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

class PayLockStatusCheck(
    private val tabUuid: String,
    private val changeStatus: Boolean,
    private val lockBySplitSettlement: Boolean,
    private val onSuccess: (ShopTablePayLockStatusDto) -> Unit,
    private val onFail: (String?) -> Unit
) {
    /**
     * Must run inside a coroutine; the master request runs on the caller's dispatcher, and only
     * the callbacks and dialog switch to Main.
     */
    suspend fun run() {
        try {
            val result = LanShopTableModel.shopTableApi.checkOutPayLockStatusFromMaster(
                SessionState.getShop().masterIp,
                tabUuid,
                SessionState.getShop().deviceId,
                changeStatus,
                lockBySplitSettlement
            )
            // Success needs all three: a non-null result, code 0 and non-empty data.
            if (AppUtils.isNotEmpty(result) && result!!.code == 0 && AppUtils.isNotEmpty(result.data)) {
                withContext(Dispatchers.Main) { onSuccess(result.data!!) }
            } else {
                withContext(Dispatchers.Main) { onFail(result?.msg) }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
            // The error message is resolved but not used further
            if (throwable is ConnectException || throwable is SocketException) {
                AppHelper.getStringById(R.string.msg_network_error)
            } else {
                throwable.message
            }
            withContext(Dispatchers.Main) {
                DisconnectMasterDialogHelper.showDisconnectMasterDialog()
            }
        }
    }
}
