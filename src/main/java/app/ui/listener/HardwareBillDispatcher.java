/*
 * Prints table transfer bills on this device's printers. transferOrders gathers the hardware
 * entries whose device id matches the shop's and keeps those that hasPendingBill accepts. It then
 * sends each kept entry the orders with the old and new tables through
 * ReceiptPrinter.printMergedTableBills. hasPendingBill judges a device by its after-ordering bill
 * settings.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import app.response.util.FormatUtils;
import app.business.SessionState;
import app.print.ReceiptPrinter;
import app.core.BaseApplication;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HardwareBillDispatcher {

    public static final HardwareBillDispatcher instance = new HardwareBillDispatcher();

    // 本机符合条件的打印设备打印换台单据
    public final void transferOrders(List<? extends OrderDto> orderDtos, ShopTableDto oldShopTable, ShopTableDto newShopTable) {
        // The candidate list starts from what copyListChecked returns for
        // SessionState.hardwareList, and each hardware whose device id equals the shop's device id
        // is then appended.
        List sameDeviceDevices = FormatUtils.copyListChecked(SessionState.hardwareList, "hardwares");
        for (Object element : SessionState.hardwareList) {
            // Intrinsics.areEqual treats two nulls as equal, so a null id on both sides counts as
            // a match.
            if (Intrinsics.areEqual(((HardwareDto) element).getDeviceId(), SessionState.getShop().getDeviceId())) {
                sameDeviceDevices.add(element);
            }
        }
        ArrayList pendingDevices = new ArrayList();
        for (Object element : sameDeviceDevices) {
            if (instance.hasPendingBill((HardwareDto) element)) {
                pendingDevices.add(element);
            }
        }
        for (Object element : pendingDevices) {
            HardwareDto device = (HardwareDto) element;
            if (instance.hasPendingBill(device)) {
                ReceiptPrinter.printMergedTableBills(BaseApplication.appContext, device, (List<OrderDto>) orderDtos, oldShopTable, newShopTable, Boolean.FALSE);
            }
        }
    }

    public final boolean hasPendingBill(HardwareDto device) {
        List billsCopy = FormatUtils.copyListChecked(device.getBillsAfterOrdering(), "billsAfterOrdering");
        for (Object element : device.getBillsAfterOrdering()) {
            Bill b = (Bill) element;
            // Only bills of type 1, 2 or 7 are appended to the list checked below.
            if (ArraysKt.contains(
                    new Integer[]{1, 2, 7},
                    b.getType()
            )) {
                billsCopy.add(element);
            }
        }
        // Returns true when any checked bill has status 1; for example, statuses 0 and 1 give
        // true, and an empty list gives false.
        if (!billsCopy.isEmpty()) {
            boolean anyBillDone = false;
            for (Object element : billsCopy) {
                if (((Bill) element).getStatus() == 1) {
                    anyBillDone = true;
                }
            }
            return anyBillDone;
        }
        return false;
    }
}
