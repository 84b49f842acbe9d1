package app.pos.main.feature.setting.listener;

import android.hardware.usb.UsbDevice;
import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddUsbPidAdapter;

import app.report.settlement.PrinterHelper;
import app.ui2.ViewDialog;

/**
 * Confirms the USB printer picked in the list: the activity keeps it, its product id is shown as
 * the hardware id, and the dialog closes. With no row picked nothing happens.
 */
public class UsbDeviceConfirmListener implements View.OnClickListener {
    public final SettingHardwareAddActivity activity;
    public final SettingHardwareAddUsbPidAdapter adapter;
    public final ViewDialog dialog;

    public UsbDeviceConfirmListener(SettingHardwareAddActivity activity, SettingHardwareAddUsbPidAdapter adapter, ViewDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int position = adapter.selectedPosition;
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        UsbDevice device = (UsbDevice) adapter.getItem(position);
        activity.selectedUsbDevice = device;
        activity.Binding.printerLayout.titleText.setText(PrinterHelper.getUsbProductId(device));
        dialog.dismiss();
    }
}
