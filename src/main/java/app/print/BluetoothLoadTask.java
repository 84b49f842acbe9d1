/*
 * Tries each stored Bluetooth row through the printer's connectByAddress, giving every call its
 * own listener. That listener holds the row it was made for, so a result always lands on the row
 * whose address was tried, whatever order the results arrive in. An empty list tries nothing.
 */
package app.print;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import java.util.List;

/** Connects the stored Bluetooth printers one by one, marking each row connected (1) or not (0). */
public class BluetoothLoadTask implements Runnable {
    public final BTPrinter printer;
    public final List<HardwareDto> hardwareList;

    public BluetoothLoadTask(BTPrinter printer, List<HardwareDto> hardwareList) {
        this.printer = printer;
        this.hardwareList = hardwareList;
    }

    @Override
    public void run() {
        for (final HardwareDto hardware : hardwareList) {
            printer.connectByAddress(hardware.getHardwareDeviceID(), new BluetoothConnectListener() {
                @Override
                public void onConnected(BluetoothSocket socket, BluetoothDevice device) {
                    hardware.setStatus(1);
                }

                @Override
                public void onError(Throwable th) {
                    hardware.setStatus(0);
                }
            });
        }
    }
}
