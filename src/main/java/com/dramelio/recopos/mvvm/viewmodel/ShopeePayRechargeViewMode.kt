/*
 * Runs a ShopeePay QR recharge by setting the progress value inherited from ScanPayViewModel.
 * onOrderPaid asks the server for a QR code for the order. It then either stores the payment
 * reference and QR url or records that the order is already paid. Later MQTT results reach
 * onQrCodeResult and are matched against the order id. onPayFailed sends an update request for the
 * order, and the start and refund hooks do nothing.
 */
package com.dramelio.recopos.mvvm.viewmodel

import app.crash.ExceptionLogger
import app.business.SessionState.getShop
import app.model.email.api.PosApi2.ShopeePayApi
import app.mvvm.tasks.PaymentStatusCallback
import app.ui.ResultCallback
import com.melvitix.tool.bean.Bean
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.dramelio.recopos.mvvm.model.bean.MqttBean
import com.dramelio.recopos.mvvm.model.bean.QRUpdateRequestParams
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult
import com.dramelio.recopos.mvvm.model.bean.QrCodeRequestParams
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

import app.check.util.AppUtils
import app.core.BaseApplication
class ShopeePayRechargeViewMode : ScanPayViewModel() {
    private val shopeePayService: ShopeePayApi by lazy { BaseApplication.getRetrofit().create(ShopeePayApi::class.java) }

    override fun onPayStarted(orderId: String) {

    }
    override fun onPayFailed(orderId: String) {
        // Sends operateType 7 with the order uuid and the shop token through
        // loadWithConnectionCheck; nothing in this class waits for the result.
        val update = shopeePayService.updateShopeePay(QRUpdateRequestParams(
            operateType = 7, orderUuid = orderId, token = getShop().token))
        AppUtils.loadWithConnectionCheck(update, PaymentStatusCallback(true) as ResultCallback<Bean<Map<String, String>>>)
    }

    override fun onRefundResult(id: String, orderNumber: String) {

    }

    override fun onOrderPaid(order: OrderDto, isOutPreCreate: Boolean) {
        if(isOutPreCreate){
            // Only then is progress reset to 0 before the request; otherwise it keeps its value
            // until the response arrives.
            progress.value = 0
        }
        GlobalScope.launch (Dispatchers.IO) {
            try {
                // execute() blocks, so the call runs on Dispatchers.IO; the amount is
                // settlementSum as a BigDecimal and the currency is fixed to IDR.
                val qrService = shopeePayService.getQrCodeByRecharge(QrCodeRequestParams(
                    amount =  BigDecimal.valueOf(order.settlementSum),
                    currency = "IDR",
                    orderNo = order.orderNumber,
                    orderUuid = order.id,
                    token = getShop().token)).execute()
                // Results are applied on the main dispatcher, and every path without usable data
                // sets progress to 2: HTTP error, a code other than 200, or empty or null data.
                withContext(Dispatchers.Main) {
                    if (qrService.isSuccessful) {
                        val response = qrService.body()
                        if (response != null && response.code == 200) {
                            if (response.data.isNotEmpty()) {
                                val payInfo = response.data
                                val item = payInfo?.let {
                                    //已经被支付了，不需要二维码支付啦
                                    if (it.paymentStatus == 1) {
                                        progress.value = 3;
                                    } else {
                                        // orderId and pageSize keep the reference and QR url for
                                        // the view before progress turns to 1.
                                        orderId = payInfo.paymentReferenceId
                                        pageSize = payInfo.qrUrl
                                        progress.value = 1;
                                    }
                                    true
                                }
                                // let returns true whenever payInfo is non-null, so item is null
                                // only when data is null.
                                if (item == null) {
                                    progress.value = 2;
                                }
                            } else {
                                progress.value = 2;
                            }
                        } else {
                            progress.value = 2;
                        }
                    } else {
                        progress.value = 2;
                    }
                }
            } catch (ex: java.lang.Exception) {
                // Any exception is printed and reported, then progress also becomes 2 on the main
                // thread.
                ex.printStackTrace()
                ExceptionLogger.reportException(ex, "")
                ex.message
                withContext(Dispatchers.Main){
                    progress.value = 2;
                }
            }
        }
    }

    override fun onQrCodeResult(
        bean: MqttBean<QrCodePayResult>?,
        id: String
    ) {
        // If bean or data is null, the nullable equals compares null with the non-null id and
        // returns false, so the message is ignored.
        if (bean?.data?.orderUuid.equals(id)) {
            if ((bean?.data?.paymentCode == 1)) {
                progress.value = 3;
            } else {
                // paymentCode 1 gives 3, the same value as an already paid QR response; any other
                // code gives 4.
                progress.value = 4;
            }
        }
    }
}
