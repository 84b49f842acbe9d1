package lib.pos.app.core.printer;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import app.business.SessionState;

/**
 * Run 500 ms after a Bluetooth link (ACL) came up: when the device is one of the stored printers
 * and the printer has a connect callback, its socket is opened again with that callback.
 */
public final class DelayedConnectTask implements Runnable {
    public final BTPrinter.BluetoothReceiver receiver;
    public final BluetoothDevice device;

    public DelayedConnectTask(BTPrinter.BluetoothReceiver receiver, BluetoothDevice device) {
        this.receiver = receiver;
        this.device = device;
    }

    @Override
    public void run() {
        BTPrinter printer = (BTPrinter) receiver.printer;
        if (device == null || printer.connectCallback == null || SessionState.hardwareList == null) {
            return;
        }
        for (HardwareDto hardware : SessionState.hardwareList) {
            if (TextUtils.equals(hardware.getHardwareDeviceID(), device.getAddress())) {
                printer.connect(device, printer.connectCallback);
                return;
            }
        }
    }
}
