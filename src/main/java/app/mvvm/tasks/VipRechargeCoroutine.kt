/*
 * Builds a member recharge request from the amount, the auth and payment modes, the chosen
 * currency details and the shop's device, then sends it through VipModel.recharge. Success goes
 * straight to the caller's callback. On error the message is toasted, and a non-master shop that
 * cannot connect also gets the master connection dialog.
 */
package app.mvvm.tasks

import app.business.SessionState
import app.check.util.AppUtils
import app.ui.dialog.MasterConnectDialog
import app.util.ToastUtils
import app.vip.model.VipModel
import com.dramelio.recopos.mvvm.model.bean.RechargePayment
import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq
import com.dramelio.recopos.mvvm.model.bean.VipStatement
import java.net.ConnectException

suspend fun vipRechargeCoroutine(
    onSuccess: (VipStatement.StatementDetail) -> Unit,
    memberId: String,
    cash: Double,
    authMode: Int,
    paymentMode: Int,
    rechargePayment: RechargePayment,
    orderId: String,
    orderNo: String,
) {
    val vipRechargeReq = VipRechargeReq().apply {
        id = memberId
        this.cash = cash
        this.authMode = authMode
        this.paymentMode = paymentMode
        //记录充值时的交易金额,currencyCode,汇率,参考金额
        this.currencyType = rechargePayment.currencyType
        this.exchangeRate = rechargePayment.exchangeRate
        this.currencyAmount = rechargePayment.currencyAmount
        deviceId = SessionState.shop.deviceId
        deviceName = SessionState.shop.deviceName
    }
    // Order id and number are copied only when non-empty, otherwise the request keeps its own
    // values.
    if (AppUtils.isNotEmpty(orderId)) {
        vipRechargeReq.orderId = orderId
    }
    if (AppUtils.isNotEmpty(orderNo)) {
        vipRechargeReq.orderNo = orderNo
    }
    VipModel.recharge(vipRechargeReq, onSuccess = onSuccess, onError = { e, msg ->
        ToastUtils.showLongToast(msg)
        if (!SessionState.shop.isMaster && e is ConnectException) {
            // Only a ConnectException on a non-master device opens this dialog, and master devices
            // see just the toast.
            MasterConnectDialog.show()
        }
    })
}
