/*
 * Confirms a USB device choice made in a dialog list. It stores the adapter's selected row in the
 * activity's selectedUsbDevice, shows that device's product id in the printer row, and then closes
 * the dialog.
 */
package app.ui.listener;

import android.hardware.usb.UsbDevice;
import android.view.View;

import com.dramelio.recopos.databinding.ActivitySettingHardwareAddBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddUsbPidAdapter;

import app.ui2.ViewDialog;

public class SettingHardwareAddClickListener implements View.OnClickListener {
    public final SettingHardwareAddActivity activity;
    public final SettingHardwareAddUsbPidAdapter adapter;
    public final ViewDialog dialog;

    public SettingHardwareAddClickListener(SettingHardwareAddActivity activity, SettingHardwareAddUsbPidAdapter adapter, ViewDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A negative selectedPosition means no row was picked and sets the field to null, so
        // confirming with no selection also clears an earlier choice while the shown text stays as
        // it was.
        activity.selectedUsbDevice = adapter.selectedPosition >= 0 ? (UsbDevice) adapter.getItem(adapter.selectedPosition) : null;
        if (activity.selectedUsbDevice != null) {
            ActivitySettingHardwareAddBinding Binding = activity.Binding;
            Binding.printerLayout.titleText.setText(String.valueOf(activity.selectedUsbDevice.getProductId()));
        }
        dialog.dismiss();
    }
}
