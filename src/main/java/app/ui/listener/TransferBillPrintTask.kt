/*
 * Prints and relays a table or product transfer as a suspend task whose coroutine scope is unused.
 * With an empty sourceIp, the transfer is printed on this device's own hardware. When the shop is
 * the master, the transfer is then handed to the LAN. For a non-empty sourceIp, the master first
 * moves the orders in HardwareBillDispatcher. All of the work runs inside mainHandler.run.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 执行转移打印任务
 *
 * @param sourceIp      原桌位所在设备
 * @param orderDtos     源订单
 * @param oldShopTable  原桌位
 * @param newShopTable  新桌位
 * @param action        消息类型 ("transfer_Table" or "transfer_Product")
 */
class TransferBillPrintTask(
    private val sourceIp: String,
    private val orderDtos: List<OrderDto>,
    private val oldShopTable: ShopTableDto,
    private val newShopTable: ShopTableDto,
    private val action: String
) : suspend (CoroutineScope) -> Unit {

    // The form Java callers use: the trailing continuation is not needed to start the task.
    constructor(sourceIp: String, orderDtos: List<OrderDto>, oldShopTable: ShopTableDto, newShopTable: ShopTableDto, action: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
            this(sourceIp, orderDtos, oldShopTable, newShopTable, action)

    override suspend fun invoke(scope: CoroutineScope) {
        mainHandler.run {
            if (isEmptyValue(sourceIp)) {
                val hardwares = ArrayList<HardwareDto>()
                // Only hardware whose deviceId matches the shop's deviceId takes part in local
                // printing.
                for (hardware in SessionState.hardwareList) {
                    if (SessionState.shop.deviceId == hardware.deviceId) {
                        hardwares.add(hardware)
                    }
                }

                // 若没有符合条件的打印机，则由默认打印机打印并结束
                val filterList = hardwares.sortedWith(HardwareDefaultComparator<HardwareDto>())
                // The first sorted hardware that holds a pending bill decides whether the default
                // printer prints the merged bills itself.
                val printerFirst = filterList.firstOrNull { HardwareBillDispatcher.instance.hasPendingBill(it) }
                for (hardware in filterList) {
                    // A default printer prints the table merge slip only for "transfer_Table".
                    // When isEmptyValue finds no printerFirst, it also prints the merged bills
                    // with printPendingBill true and the loop stops, so later hardware prints
                    // nothing.
                    if (hardware.isDefault == 1) {
                        if (action == "transfer_Table") {
                            ReceiptPrinter.printMergeTables(BaseApplication.appContext, hardware, orderDtos, oldShopTable, newShopTable)
                        }
                        if (isEmptyValue(printerFirst)) {
                            ReceiptPrinter.printMergedTableBills(BaseApplication.appContext, hardware, orderDtos, oldShopTable, newShopTable, printPendingBill = true)
                            break
                        }
                    }
                    // Otherwise each hardware with a pending bill, the default one included, gets
                    // the merged bills with printPendingBill false.
                    if (HardwareBillDispatcher.instance.hasPendingBill(hardware)) {
                        ReceiptPrinter.printMergedTableBills(BaseApplication.appContext, hardware, orderDtos, oldShopTable, newShopTable, printPendingBill = false)
                    }
                }
            }
            // 主机将转移单据分发到局域网
            if (SessionState.shop.isMaster) {
                if (isNotEmpty(sourceIp)) {
                    HardwareBillDispatcher.instance.transferOrders(orderDtos, oldShopTable, newShopTable)
                }
                // The LAN message wraps sourceIp together with the orders and both tables, and it
                // is sent even when sourceIp is empty.
                LanModel.dispatchTransferProductBillToLan(toJson2(PosHelper.wrapBean(TransferPrintBean(sourceIp, orderDtos, oldShopTable, newShopTable))), sourceIp)
            }
        }
    }
}
