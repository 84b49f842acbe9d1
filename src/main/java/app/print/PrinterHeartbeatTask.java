/*
 * A TimerTask that checks the printer connections held by a PrinterService. Each run first asks
 * the network printer, if present, to check its connections. The Bluetooth steps run only when
 * that printer and its adapter exist and the adapter is enabled. A missing or closed socket queues
 * a reload of the saved Bluetooth hardware on the printer's executor. An open socket, together
 * with BTPrinter.connected, sends a status query.
 */
package app.print;

import android.bluetooth.BluetoothSocket;

import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;

import java.util.List;
import java.util.TimerTask;

public class PrinterHeartbeatTask extends TimerTask {
    public final PrinterService manager;

    public PrinterHeartbeatTask(PrinterService manager) {
        this.manager = manager;
    }

    @Override
    public void run() {

        if (this.manager.networkPrinter != null) {
            this.manager.networkPrinter.checkConnections();
        }

        BTPrinter bluetoothPrinter = this.manager.bluetoothPrinter;
        if (bluetoothPrinter != null && bluetoothPrinter.adapter != null && bluetoothPrinter.adapter.isEnabled()) {
            // 蓝牙未连接时重新连接
            if (bluetoothPrinter.socket == null || !bluetoothPrinter.socket.isConnected()) {
                // The list comes from the PrinterService singleton rather than the stored manager.
                // An empty list queues no reconnect.
                List<HardwareDto> bluetoothHardwares = PrinterService.getInstance().loadBluetoothHardware();
                if (bluetoothHardwares.size() != 0) {
                    // The reload runs on the printer's executor, so the timer thread does not wait
                    // for the connection attempt.
                    bluetoothPrinter.executor.execute(new BluetoothLoadTask(bluetoothPrinter, bluetoothHardwares));
                }
            }
            // 已连接时发送检测指令
            if (BTPrinter.connected) {
                // The socket is checked again because the static connected flag alone does not
                // show that this socket is open.
                if (bluetoothPrinter.socket != null && bluetoothPrinter.socket.isConnected()) {
                    // Status replies go to a BluetoothCheckCallback bound to this printer.
                    bluetoothPrinter.queryStatus(bluetoothPrinter.socket, bluetoothPrinter.statusBytes, new BluetoothCheckCallback(bluetoothPrinter));
                }
            }
        }
    }
}
