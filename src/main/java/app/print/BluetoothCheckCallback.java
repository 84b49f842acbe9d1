package app.print;

import com.dramelio.recopos.app.printer.BTPrinter;

/** Status reply of the Bluetooth heartbeat check (DLE EOT): reported, or the printer marked off. */
public class BluetoothCheckCallback implements PrinterManager.PrinterDataCallback {
    public final BTPrinter printer;

    public BluetoothCheckCallback(BTPrinter printer) {
        this.printer = printer;
    }

    @Override
    public void onSuccess(byte[] data) {
        BTPrinter.reportStatus(printer, false, true);
    }

    @Override
    public void onFail(Throwable th) {
        if (printer.device != null) {
            BTPrinter.updateDeviceStatus(printer, printer.device.getAddress(), 0);
        }
    }
}
