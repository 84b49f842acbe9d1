/*
 * Builds a refund-or-cancel request for a member card, stamped with the current shop device's id
 * and name, and sends it through VipModel. Success goes to the caller's callback. Errors go to
 * RefundErrorHandler, which always shows the message as a long toast. On a non-master device, it
 * also opens the master-connection dialog when the error is a ConnectException.
 */
package app.mvvm.tasks

import android.content.Context
import app.business.SessionState
import app.core.BaseApplication
import app.util.ToastUtils
import app.vip.model.VipModel
import app.ui.dialog.MasterConnectDialog
import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import java.net.ConnectException

class VipRefundCardTask(
    private val onSuccess: (VipStatement.StatementDetail) -> Unit,
    private val memberId: String,
    private val type: Int,
    private val cash: Double,
    private val authMode: Int,
    private val paymentMode: Int,
) {
    suspend fun run() {
        val req = VipRefundOrCancelCardReq().also {
            it.id = memberId
            it.type = type
            it.cash = cash
            it.authMode = authMode
            it.paymentMode = paymentMode
            it.deviceId = SessionState.shop.deviceId
            it.deviceName = SessionState.shop.deviceName
        }
        VipModel.refundOrCancelTheCard(req, onSuccess, RefundErrorHandler, null)
    }

    object RefundErrorHandler : (Exception, String) -> Unit {
        override fun invoke(ex: Exception, msg: String) {
            val ctx: Context = BaseApplication.context
            ToastUtils.showLongToast(msg)
            // A master device returns right after the toast, so only devices that are not the
            // master can reach the connection dialog.
            if (SessionState.shop.isMaster()) {
                return
            }
            when (ex) {
                is ConnectException -> {
                    MasterConnectDialog.show()
                }
            }
        }
    }
}
