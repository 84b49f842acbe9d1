/*
 * Runs a QR-code payment flow on top of ScanPayViewModel and reports its state through the shared
 * progress value. When an order is paid, a request built from that order is sent on the IO
 * dispatcher. The reply is handled on the main thread and sets progress to 1 with a QR link, to 3
 * if the order is already paid, or to 2 on any failure. Later pushed results for the matching
 * order set progress to 3 or 4, and a failed payment sends a confirmOrder update with operate type
 * 7.
 */
package com.dramelio.recopos.mvvm.viewmodel

import app.crash.ExceptionLogger
import app.business.SessionState
import app.mvvm.tasks.PayStatusCallback
import app.model.email.api.PosApi.PaymentApi
import app.check.util.AppUtils
import app.ui.ResultCallback
import com.dramelio.recopos.mvvm.model.bean.MqttBean
import com.dramelio.recopos.mvvm.model.bean.QRUpdateRequestParams
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult
import com.dramelio.recopos.mvvm.model.bean.QrCodeRequestParams
import com.dramelio.recopos.mvvm.model.bean.QrCodeResult
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

import app.core.BaseApplication
class EtPayViewModel : ScanPayViewModel() {

    /**
     * Lazy, so the Retrofit service is built only on first use and every call then shares one
     * instance.
     */
    private val etPayService: Lazy<PaymentApi> = lazy {
        BaseApplication.getRetrofit().create(PaymentApi::class.java)
    }

    override fun onPayStarted(orderId: String) {
    }

    override fun onPayFailed(orderId: String) {
        val orderReq = QRUpdateRequestParams(
            operateType = 7,
            orderUuid = orderId,
            token = SessionState.shop.token
        )
        AppUtils.loadWithConnectionCheck(
            etPayService.value.confirmOrder(orderReq),
            PayStatusCallback(true) as ResultCallback<Bean<Map<String, String>>>
        )

    }

    override fun onOrderPaid(order: OrderDto, z: Boolean) {
        // Only a true flag resets progress to 0 before the request; with false the current value
        // stays until the reply arrives.
        if (z) {
            progress.value = 0
        }
        order.run {
            GlobalScope.launch(
                Dispatchers.IO,
                block = { fetchQrCode(order) }
            )
        }
    }

    private suspend fun fetchQrCode(order: OrderDto) {
        val orderReq = order.run {
            QrCodeRequestParams(
                amount = BigDecimal.valueOf(settlementSum),
                currency = "IDR",
                orderNo = orderNumber,
                orderUuid = id,
                token = SessionState.shop.token
            )
        }
        try {
            val result = etPayService.value.fetchQrCode(orderReq) as Bean<QrCodeResult>
            // Progress is only touched on the main dispatcher, so both outcomes switch back before
            // setting it.
            withContext(Dispatchers.Main) { showQrCodeResult(result) }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
            e.message
            // Any exception, whether from the network or the cast, ends in 2, the same value as a
            // rejected reply.
            withContext(Dispatchers.Main) { progress.value = 2 }
        }
    }

    private fun showQrCodeResult(qrBean: Bean<QrCodeResult>) {
        // All three checks must pass, so a 200 code with empty data still gives 2.
        if (qrBean.isSuccessWithData && qrBean.code == 200 && AppUtils.isNotEmpty(qrBean.data)) {
            qrBean.data?.let {
                // A paymentStatus of 1 skips the QR step and goes straight to 3; otherwise the
                // reference id becomes the order id and qrUrl is stored in pageSize.
                if (it.paymentStatus == 1) progress.value = 3
                else {
                    setOrderId(it.paymentReferenceId)
                    pageSize = it.qrUrl
                    progress.value = 1
                }
            } ?: let { progress.value = 2 }
        } else progress.value = 2
    }

    override fun onQrCodeResult(bean: MqttBean<QrCodePayResult>?, id: String) {
        // Since id is non-null, a null bean, data or orderUuid never matches, so such messages are
        // ignored.
        if (bean?.data?.orderUuid.equals(id)) {
            // Only paymentCode 1 counts as success; any other code, null included, sets 4.
            val status = bean?.data?.paymentCode == 1
            if (status) progress.value = 3
            else progress.value = 4
        }
    }

    override fun onRefundResult(id: String, orderNumber: String) {

    }

}
