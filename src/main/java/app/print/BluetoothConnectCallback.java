/*
 * Handles the end of a Bluetooth printer connection attempt. Both outcomes clear
 * ReceiptPrinter.connecting. On success it passes the stored context, hardware record and device
 * list to ReceiptPrinter.printInventoryPrepare. On failure it shows the throwable's message as a
 * short toast.
 */
package app.print;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import java.util.List;

import app.util.ToastUtils;

public final class BluetoothConnectCallback implements BluetoothConnectListener {
    public final List devices;
    public final HardwareDto hardware;
    public final Context context;

    public BluetoothConnectCallback(Context context, HardwareDto hardwareDto, List list) {
        this.context = context;
        this.hardware = hardwareDto;
        this.devices = list;
    }

    @Override
    public void onError(Throwable th) {
        // The flag is cleared in both callbacks, so it ends false whichever way the attempt ends.
        ReceiptPrinter.connecting = false;
        ToastUtils.showShortToast(th.getMessage());
    }

    @Override
    public void onConnected(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice) {
        ReceiptPrinter.connecting = false;
        ReceiptPrinter.printInventoryPrepare(this.context, this.hardware, this.devices);
    }
}
