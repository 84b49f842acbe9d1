/*
 * Copies the Bluetooth device chosen in the adapter into the activity, shows it in the printer
 * layout's title text and closes the dialog. The adapter's selectedPosition picks the item, so the
 * adapter must already hold the device list when the click arrives.
 */
package app.ui.listener;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddBluetoothPidAdapter;

import app.ui2.ViewDialog;

//确认所选蓝牙设备并关闭对话框
public class HardwareAddDeviceClickListener implements View.OnClickListener {

    public final SettingHardwareAddActivity activity;

    public final SettingHardwareAddBluetoothPidAdapter adapter;

    public final ViewDialog dialog;

    public HardwareAddDeviceClickListener(SettingHardwareAddActivity activity, SettingHardwareAddBluetoothPidAdapter adapter, ViewDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SettingHardwareAddActivity activity = this.activity;
        SettingHardwareAddBluetoothPidAdapter adapter = this.adapter;
        int selectedPosition = adapter.selectedPosition;
        // A negative selectedPosition, such as -1 when nothing is picked, sets the activity's
        // selection to null, so an earlier choice is cleared rather than kept.
        activity.selectedBluetoothDevice = selectedPosition >= 0 ? (BluetoothDevice) adapter.getItem(selectedPosition) : null;
        activity = this.activity;
        BluetoothDevice selectedBluetoothDevice = activity.selectedBluetoothDevice;
        if (selectedBluetoothDevice != null) {
            // A device without a name is shown by its hardware address, so the title is not left
            // blank.
            activity.Binding.printerLayout.titleText.setText(selectedBluetoothDevice.getName() == null ? this.activity.selectedBluetoothDevice.getAddress() : this.activity.selectedBluetoothDevice.getName());
        }
        // The dialog closes whether or not a device was selected.
        dialog.dismiss();
    }
}
