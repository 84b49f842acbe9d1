/*
 * Prints a sample bill, built from the session's current bill format, to one piece of hardware.
 * The route depends on the device's mode and status. Mode 2 sends a print task through the LAN
 * helper with a fixed callback. Status 1 with any other mode prints directly and then posts a
 * printer status check. A mode 1 device that is not at status 1 is connected first, and the
 * connection callback does the printing; any other combination does nothing.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import java.util.List;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.print.PrinterService;
import app.print.ReceiptPrinter;
import app.response.util.FormatUtils;
import app.vip.model.LanPrintHelper;

public final class BillFormatPrintTask implements Runnable {
    public final SettingBillFormatActivity activity;
    public final HardwareDto hardware;
    public final List orders;

    @Override
    public void run() {
        // Both print routes use this order, so the shop's validity period is copied onto it before
        // the branch is chosen.
        OrderDto order = PosHelper.createBillOrder(SessionState.billFormat);
        order.setValidityPeriod(SessionState.getShop().getValidityPeriod());
        // Mode 2 enters here whatever the status, so status 0 with mode 2 still takes the LAN
        // route rather than the connect route below.
        if (hardware.getStatus() == 1 || hardware.getMode() == 2) {
            if (hardware.getMode() == 2) {
                PrintTask task = new PrintTask();
                task.setOrderDto(order);
                task.setScanTakeAwayOrderDto(PosHelper.getDefaultPaymentMode());
                LanPrintHelper.printReceipt(hardware.getId(), orders, task,
                        SessionState.billFormat, true, SettingBillFormatCallback.INSTANCE);
            } else {
                ReceiptPrinter
                        .printBillRows(activity.getActivity(), orders, order,
                                PosHelper.getDefaultPaymentMode(), hardware,
                                SessionState.billFormat, true);
                AppUtils.postEvent(FormatUtils.newBuilderString("Printer_Check_Status;;")
                        .append(hardware.getHardwareDeviceID()).toString());
                return;
            }
        } else {
            // The callback gets the same activity, orders, order and hardware, so once connected
            // it can print exactly what the direct route would have printed.
            if (hardware.getMode() == 1) {
                PrinterService.getInstance()
                        .connectWith(hardware, new BillPrintCallback(activity, orders, order, hardware));
            }
        }
    }

    public BillFormatPrintTask(SettingBillFormatActivity activity, HardwareDto hardware, List orders) {
        this.activity = activity;
        this.hardware = hardware;
        this.orders = orders;
    }
}
