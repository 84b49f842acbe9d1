/*
 * Revokes a recharge by sending the statement id and authorizing user id to
 * VipModel.revokeRecharge, and calls onSuccess when it succeeds. On failure it shows the message
 * as a long toast, and it may also open MasterConnectDialog.
 */
package app.mvvm.tasks

import android.content.Context
import app.core.BaseApplication
import app.util.ToastUtils
import app.business.SessionState
import app.vip.model.VipModel
import app.ui.dialog.MasterConnectDialog
import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq
import java.net.ConnectException

class VipRechargeRevokeTask(
    private val onSuccess: ()-> Unit,
    private val statementId: String,
    private val authorizedUserId: String
) {

    suspend fun revoke() {
        var req = VipRevokeRechargeReq()
        req.id = statementId
        req.authorizedUserId = authorizedUserId
        VipModel.revokeRecharge(req, onSuccess, { er, msg ->
            val context: Context = BaseApplication.context
            ToastUtils.showLong(msg)
            // The dialog opens only when the shop is not the master and the error is a
            // ConnectException. Every other failure shows only the toast.
            if(!SessionState.shop.isMaster() && er is ConnectException)
            {
                MasterConnectDialog.show()
            }
        },null)
    }
}
