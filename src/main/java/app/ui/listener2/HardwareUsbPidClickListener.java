/*
 * Forwards a click on a USB device row to the adapter's item click listener, with the row binding,
 * the UsbDevice and the position fixed at construction. With no listener set, the click does
 * nothing.
 */
package app.ui.listener2;

import android.hardware.usb.UsbDevice;
import android.view.View;

import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddUsbPidAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class HardwareUsbPidClickListener implements View.OnClickListener {
    public final SettingHardwareAddUsbPidAdapter adapter;

    public final ItemHardwareAddPidBinding binding;

    public final UsbDevice device;

    public final int position;

    public HardwareUsbPidClickListener(SettingHardwareAddUsbPidAdapter settingHardwareAddUsbPidAdapter, ItemHardwareAddPidBinding itemHardwareAddPidBinding, UsbDevice usbDevice, int position) {
        this.adapter = settingHardwareAddUsbPidAdapter;
        this.binding = itemHardwareAddPidBinding;
        this.device = usbDevice;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is looked up on each click, so one set on the adapter after binding still
        // receives clicks from rows that are already bound.
        BaseRecyclerViewAdapter.ItemClickListener<ItemHardwareAddPidBinding, UsbDevice> itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.device, this.position);
        }
    }
}
