/*
 * Refunds a scan order through the LAN order model: it loads the stored scan order by id, wraps it
 * with the full order and the view model's refund order in a ScanOrderRefuseReq, and sends it for
 * the order's table. On success it may open the cash drawer, prints the refund and reports
 * success; on failure it reports the error and cancels the VIP refund.
 */
package app.mvvm.tasks

import app.bean.util.CashBoxDriver
import app.check.util.AppUtils
import app.core.DeviceInfo
import app.report.settlement.BillPrintUtil
import app.vip.model.LanScanOrderModel
import app.vip.model.ScanOrderModel
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseReq
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel

import app.bean.util.IMinCashBoxDriver
import app.bean.util.DefaultCashBoxDriver
suspend fun saveRefundCoroutine(
    fullOrderInfo: OrderDto,
    scanOrderVipRefundViewModel: ScanOrderVipRefundViewModel,
    observeData: (
        status:Boolean,
        errorMsg:String?,
        vipRefundInfoRequest:VipSettlementRefundReq
    ) -> Unit,
    vipRefundInfoRequest: VipSettlementRefundReq
) {
    val tableId = fullOrderInfo.tableUuid
    val orderId = fullOrderInfo.id
    // The !! throws if no scan order with this id is stored.
    val orderDto = ScanOrderModel.getScanOrderById(orderId)!!
    val request = ScanOrderRefuseReq(
        true,
        orderDto,
        fullOrderInfo,
        scanOrderVipRefundViewModel.refundOrder
    )
    LanScanOrderModel.refuseScanOrder(tableId, request, {
        // A missing refund order or payment list yields null, so the drawer stays shut.
        val checkPayment = scanOrderVipRefundViewModel.refundOrder?.payments?.firstOrNull {
            it.type == 1
        }
        if (checkPayment != null && !AppUtils.isEmptyValue(checkPayment)) {
            // Brand is checked before model, so an iMin device always gets IMinCashBoxDriver.
            val cashBox = when {
                AppUtils.getDeviceBrandName() == "iMin" -> {
                    IMinCashBoxDriver()
                }
                DeviceInfo.getInstance().model == "rk3568_r" -> {
                    CashBoxDriver()
                }
                else -> {
                    DefaultCashBoxDriver()
                }
            }
            cashBox.open()
        }
        // Printing runs whether or not the drawer opened.
        BillPrintUtil.dispatchPrintTask(scanOrderVipRefundViewModel.refundOrder, null, 3, null)
        // 通知页面显示退款成功
        observeData.invoke(true, "", vipRefundInfoRequest)
    },
        { errorMsg, _ ->
            observeData.invoke(
                false,
                errorMsg,
                vipRefundInfoRequest
            )
            // Runs after the caller has been told of the failure.
            scanOrderVipRefundViewModel.cancelVipRefund(vipRefundInfoRequest, null)
        }, {})
}
