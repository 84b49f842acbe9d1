package app.print;

/** Told whether the Bluetooth adapter was switched on. */
public interface BluetoothEnableCallback {
    void onEnableResult(boolean open);
}
