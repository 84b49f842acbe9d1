package app.print;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

/** Outcome of a Bluetooth printer connection. */
public interface BluetoothConnectListener {
    void onConnected(BluetoothSocket socket, BluetoothDevice device);

    void onError(Throwable th);
}
