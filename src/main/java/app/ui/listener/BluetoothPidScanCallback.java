/*
 * Receives Bluetooth scan results and adds each imaging-class device to a selection adapter. A
 * list of checked flags is kept in step with the adapter's items. Only device discovery is
 * handled; the scan-state and device-list callbacks do nothing.
 */
package app.ui.listener;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.dramelio.recopos.databinding.DialogHardwareAddPidBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddBluetoothPidAdapter;

import app.print.BluetoothScanListener;

import java.util.List;

public class BluetoothPidScanCallback implements BluetoothScanListener {
    public final SettingHardwareAddBluetoothPidAdapter pidAdapter;
    public final DialogHardwareAddPidBinding binding;

    public BluetoothPidScanCallback(SettingHardwareAddActivity activity, SettingHardwareAddBluetoothPidAdapter pidAdapter, DialogHardwareAddPidBinding binding) {
        this.pidAdapter = pidAdapter;
        this.binding = binding;
    }

    @Override
    public void onDeviceFound(BluetoothDevice device) {
        int type = device.getBluetoothClass().getMajorDeviceClass();
        // only imaging-class devices are added to the list
        if (type == BluetoothClass.Device.Major.IMAGING) {
            pidAdapter.add(device);
            // Appends an unchecked flag so that checkedStates stays index-aligned with the
            // adapter's devices.
            pidAdapter.checkedStates.add(Boolean.FALSE);
            // New entries are unchecked, so this keeps the first checked position, or gives -1
            // when no entry is checked.
            pidAdapter.selectedPosition = pidAdapter.checkedStates.indexOf(Boolean.TRUE);
        }
        // Runs for every found device, non-imaging ones included, so the title hides on the first
        // scan result.
        binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void onScanStateChanged(boolean started) {

    }

    @Override
    public void onDevicesListed(List<BluetoothDevice> devices) {

    }
}
