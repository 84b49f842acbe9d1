/*
 * Requests a payment QR code for an order from the payment API and turns the outcome into integer
 * states on the inherited `progress` value. `onOrderPaid` does the network call on the IO
 * dispatcher and sets `progress` only on the main dispatcher. Incoming payment messages reach
 * `onQrCodeResult` and move `progress` on only for the matching order UUID. `onPayFailed` sends an
 * order update with operate type 7.
 */
package com.dramelio.recopos.mvvm.viewmodel

import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.business.SessionState
import app.model.email.api.PosApi
import app.mvvm.tasks.EtPayPaymentStatusCallback
import app.ui.ResultCallback
import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.bean.MqttBean
import com.dramelio.recopos.mvvm.model.bean.QRUpdateRequestParams
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult
import com.dramelio.recopos.mvvm.model.bean.QrCodeRequestParams
import com.dramelio.recopos.mvvm.model.bean.QrCodeResult
import com.melvitix.tool.bean.Bean
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EtPayRechargeViewMode : ScanPayViewModel() {

    /**
     * Built lazily by the loader object, so the Retrofit service is created once per view model,
     * on first use.
     */
    private val etPayService by lazy(EtPayServiceLoader)

    object EtPayServiceLoader : () -> PosApi.PaymentApi {
        override fun invoke(): PosApi.PaymentApi = BaseApplication.getRetrofit().create(PosApi.PaymentApi::class.java)
    }

    override fun onOrderPaid(order: OrderDto, resetProgress: Boolean) {
        // `progress` is reset to 0 only on request; otherwise the previous state stays until the
        // request finishes.
        if (resetProgress) progress.value = 0
        GlobalScope.launch(Dispatchers.IO) {
            val params = QrCodeRequestParams(
                amount = BigDecimal.valueOf(order.settlementSum),
                currency = "IDR",
                orderNo = order.orderNumber,
                orderUuid = order.id,
                token = SessionState.getShop().token
            )
            try {
                val result = etPayService.fetchRechargeQrCode(params) as Bean<QrCodeResult>?
                withContext(Dispatchers.Main) {
                    if (result.isSuccessWithData) {
                        // Besides `isSuccessWithData`, the code must be 200 and the data
                        // non-empty; failing any check sets `progress` to 2.
                        if (result?.code == 200 && AppUtils.isNotEmpty(result.data)) {
                            val data = result.data
                            if (data != null) {
                                when {
                                    // A `paymentStatus` of 1 goes straight to state 3 and stores
                                    // no QR data.
                                    data.paymentStatus == 1 -> {
                                        progress.value = 3
                                    }
                                    else -> {
                                        // The reference id and QR URL are stored before `progress`
                                        // becomes 1, so observers of state 1 already see both.
                                        setOrderId(data.paymentReferenceId)
                                        pageSize = data.qrUrl
                                        progress.value = 1
                                    }
                                }
                            } else {
                                progress.value = 2
                            }
                        } else {
                            progress.value = 2
                        }
                    } else {
                        progress.value = 2
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Network and parse failures alike end in state 2, set on the main thread.
                ExceptionLogger.reportException(ex, "")
                ex.message
                withContext(Dispatchers.Main) {
                    progress.value = 2
                }
            }
        }
    }

    override fun onQrCodeResult(result: MqttBean<QrCodePayResult>?, id: String) {
        // A null message or null data gives false against the non-null id, so such messages and
        // those for other orders are ignored.
        if (result?.data?.orderUuid.equals(id)) {
            // Only `paymentCode` 1 gives state 3; any other value, including null, gives 4.
            when (result?.data?.paymentCode == 1) {
                true -> {
                    progress.value = 3
                }
                else -> progress.value = 4
            }
        }
    }

    override fun onPayFailed(orderId: String) {
        // The request runs through the connection-checking helper, and its result goes to a status
        // callback built with `true`.
        AppUtils.loadWithConnectionCheck(etPayService.confirmOrder(
            QRUpdateRequestParams(
                operateType = 7,
                orderUuid = orderId,
                token = SessionState.getShop().token
            )
        ), EtPayPaymentStatusCallback(true) as ResultCallback<Bean<Map<String, String>>>)
    }

    override fun onPayStarted(orderId: String) {
    }

    override fun onRefundResult(id: String, orderNumber: String) {
    }

}
