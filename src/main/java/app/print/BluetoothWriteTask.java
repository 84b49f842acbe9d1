/*
 * Sends one byte array over a BTPrinter's socket and reports any I/O failure to the listener
 * instead of throwing it, so the thread running the task keeps going.
 */
package app.print;

import com.dramelio.recopos.app.printer.BTPrinter;

import java.io.IOException;

/** Writes bytes to the Bluetooth printer's RFCOMM socket on its write executor. */
public class BluetoothWriteTask implements Runnable {
    public final BTPrinter printer;
    public final byte[] data;
    public final PrintErrorListener listener;

    public BluetoothWriteTask(BTPrinter printer, byte[] data, PrintErrorListener listener) {
        this.printer = printer;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // A missing or unconnected socket becomes an IOException, so it reaches the listener
            // the same way a failed write does.
            if (printer.socket == null || !printer.socket.isConnected()) {
                throw new IOException("bluetooth printer not connected");
            }
            printer.socket.getOutputStream().write(data);
            printer.socket.getOutputStream().flush();
        } catch (IOException e) {
            listener.onError(e);
        }
    }
}
