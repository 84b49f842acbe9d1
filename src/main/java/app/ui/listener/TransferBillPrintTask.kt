package app.ui.listener

import app.bean.util.PosHelper
import app.check.util.AppUtils.isEmptyValue
import app.check.util.AppUtils.isNotEmpty
import app.core.BaseApplication
import app.print.ReceiptPrinter
import app.business.SessionState
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.model.lan.andserver.TransferPrintBean
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2

/**
 * 执行转移打印任务
 *
 * @param sourceIp      原桌位所在设备
 * @param orderDtos     源订单
 * @param oldShopTable  原桌位
 * @param newShopTable  新桌位
 * @param type          消息类型
 */
internal fun transferBillPrintTask(sourceIp: String?, orderDtos: List<OrderDto>, oldShopTable: ShopTableDto, newShopTable: ShopTableDto, type: String) {
    mainHandler.run {
        // With no source device, printing happens on this device's own printers.
        if (isEmptyValue(sourceIp)) {
            val hardwares = ArrayList<HardwareDto>()
            for (hardware in SessionState.hardwareList) {
                if (SessionState.shop.deviceId == hardware.deviceId) {
                    hardwares.add(hardware)
                }
            }

            // 若没有符合条件的打印机，则由默认打印机打印并结束
            val filterList = hardwares.sortedWith(HardwareDefaultComparator())
            val printerFirst = filterList.firstOrNull { TransferTableAndProductMode.hasPendingBill(it) }
            for (hardware in filterList) {
                // The default printer prints the transfer slip for "transfer_Table". If no printer
                // has a pending bill, it also prints the bill with the pending part and the loop
                // stops.
                if (hardware.isDefault == 1) {
                    if (type == "transfer_Table") {
                        ReceiptPrinter.printMergeTables(BaseApplication.appContext, hardware, orderDtos, oldShopTable, newShopTable)
                    }
                    if (isEmptyValue(printerFirst)) {
                        ReceiptPrinter.printMergedTableBills(BaseApplication.appContext, hardware, orderDtos, oldShopTable, newShopTable, printPendingBill = true)
                        break
                    }
                }
                // Every printer with a pending bill prints the bill without the pending part.
                if (TransferTableAndProductMode.hasPendingBill(hardware)) {
                    ReceiptPrinter.printMergedTableBills(BaseApplication.appContext, hardware, orderDtos, oldShopTable, newShopTable, printPendingBill = false)
                }
            }
        }
        // 主机将转移单据分发到局域网
        if (SessionState.shop.isMaster) {
            // The master re-applies orders only for transfers from another device, but always
            // forwards the transfer to the LAN.
            if (isNotEmpty(sourceIp)) {
                TransferTableAndProductMode.transferOrders(orderDtos, oldShopTable, newShopTable)
            }
            LanModel.dispatchTransferProductBillToLan(PosHelper.wrapBean(TransferPrintBean(sourceIp, orderDtos, oldShopTable, newShopTable)).toJson2(), sourceIp)
        }
    }
}
