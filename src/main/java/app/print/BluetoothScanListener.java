package app.print;

import android.bluetooth.BluetoothDevice;

import java.util.List;

/** Bluetooth discovery events: scan started (or not), each device found, the final list. */
public interface BluetoothScanListener {
    void onDeviceFound(BluetoothDevice device);

    void onScanStateChanged(boolean started);

    void onDevicesListed(List<BluetoothDevice> devices);
}
