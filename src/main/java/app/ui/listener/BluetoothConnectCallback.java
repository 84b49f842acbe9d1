/*
 * Handles the result of a Bluetooth connection started from SettingHardwareActivityNew. Either way
 * it clears the static isBusy flag, then shows the error message as a toast or prints a self-test
 * page.
 */
package app.ui.listener;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import app.business.SessionState;
import app.print.BluetoothConnectListener;
import app.print.ReceiptPrinter;
import app.util.ToastUtils;

public class BluetoothConnectCallback implements BluetoothConnectListener {
    public final SettingHardwareActivityNew activity;

    public BluetoothConnectCallback(SettingHardwareActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        activity.getActivity();
        ToastUtils.showShortToast(throwable.getMessage());
        // isBusy is static, so this resets it for every instance of the activity, not just the one
        // held here.
        SettingHardwareActivityNew.isBusy = false;
    }

    @Override
    public void onConnected(BluetoothSocket socket, BluetoothDevice device) {
        SettingHardwareActivityNew.isBusy = false;
        SettingHardwareActivityNew instance = activity;
        // The self-test goes to SessionState.printerHardware, not to the device passed in.
        ReceiptPrinter.printSelfTest(instance.getActivity(), SessionState.printerHardware);
    }
}
