/*
 * Prints a bill over Bluetooth once a printer connection is ready. On connection it prints the
 * stored rows for the order with the default payment mode and the session's bill format, then
 * posts a printer status-check event for the device. On failure it shows the error message as a
 * short toast.
 */
package app.ui.listener;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.print.BluetoothConnectListener;
import app.print.ReceiptPrinter;
import app.response.util.FormatUtils;
import app.util.ToastUtils;

import java.util.List;

public class BillPrintCallback implements BluetoothConnectListener {
    public final SettingBillFormatActivity activity;
    /**
     * Bill rows handed unchanged to the receipt printer together with the order and hardware
     * settings.
     */
    public final List list;
    public final OrderDto orderDto;
    public final HardwareDto dto;

    public BillPrintCallback(SettingBillFormatActivity settingBillFormatActivity, List list, OrderDto orderDto, HardwareDto hardwareDto) {
        this.activity = settingBillFormatActivity;
        this.list = list;
        this.orderDto = orderDto;
        this.dto = hardwareDto;
    }

    @Override
    public void onError(Throwable error) {
        this.activity.getActivity();
        ToastUtils.showShortToast(error.getMessage());
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
        ReceiptPrinter.printBillRows(this.activity.getActivity(), this.list, this.orderDto, PosHelper.getDefaultPaymentMode(), this.dto, SessionState.billFormat, true);
        // The event text is the prefix "Printer_Check_Status;;" followed by the hardware device
        // id, and it is posted only after the print call returns.
        AppUtils.postEvent(FormatUtils.newBuilderString("Printer_Check_Status;;").append(this.dto.getHardwareDeviceID()).toString());
    }
}
