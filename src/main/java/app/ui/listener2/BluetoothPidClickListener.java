/*
 * Forwards a tap on a Bluetooth device row to the item click listener registered on its adapter,
 * with the row binding, the device and the position captured when this listener was created.
 */
package app.ui.listener2;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddBluetoothPidAdapter;

public class BluetoothPidClickListener implements View.OnClickListener {
    public final SettingHardwareAddBluetoothPidAdapter adapter;
    public final ItemHardwareAddPidBinding binding;
    public final BluetoothDevice device;
    /**
     * Fixed at construction, so the reported position is the one the row had when it was bound.
     */
    public final int position;

    public BluetoothPidClickListener(SettingHardwareAddBluetoothPidAdapter adapter, ItemHardwareAddPidBinding binding, BluetoothDevice device, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.device = device;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // No listener on the adapter means the tap does nothing.
        if (adapter.itemClickListener != null)
            adapter.itemClickListener.onItemClick(v, binding, device, position);
    }
}
