/*
 * Handles the reply to one heartbeat sent to a branch device and records the outcome in
 * DeviceStatusStore. A reply with code 200 marks the device online. An error, or any other code,
 * marks it offline and shows the disconnect dialog with the current device map.
 */
package com.dramelio.recopos.mvvm.model.lan;

import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.lan.ptop.Command;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.dialog.DisconnectBranchDialog;

import app.vip.model.DeviceStatusStore;

import java.util.Map;

public final class BranchHeartbeatCallback implements Command.Callback {
    /**
     * The device being checked together with its last known status; only the key is used here.
     */
    public final Map.Entry<Device, Boolean> branchDevice;

    public BranchHeartbeatCallback(Map.Entry<Device, Boolean> entry) {
        this.branchDevice = entry;
    }

    @Override
    public void onError(Exception e) {
        DeviceStatusStore.instance.updateDeviceStatus(this.branchDevice.getKey(), false);
        UIThreadUtil uIThreadUtil = UIThreadUtil.INSTANCE;
        final Map.Entry<Device, Boolean> entry = this.branchDevice;
        // The dialog is shown through postUI after the status has already been set to offline.
        uIThreadUtil.postUI(new Runnable() {
            @Override
            public final void run() {
                DeviceStatusStore deviceStatusStore2;
                Device key = entry.getKey();
                deviceStatusStore2 = DeviceStatusStore.instance;
                DisconnectBranchDialog.showDisconnectDialog(key, deviceStatusStore2.getDevices());
            }
        });
    }

    @Override
    public void onReceived(CommandBean result) {
        String message = "收到心跳返回结果：" + result;
        // Any code other than 200 counts as a failed heartbeat.
        if (result.getCode() == 200) {
            DeviceStatusStore.instance.updateDeviceStatus(this.branchDevice.getKey(), true);
            return;
        }
        DeviceStatusStore instance = DeviceStatusStore.instance;
        instance.updateDeviceStatus(this.branchDevice.getKey(), false);
        Device key = this.branchDevice.getKey();
        DisconnectBranchDialog.showDisconnectDialog(key, instance.getDevices());
    }

    @Override
    public void onSuccess() {
    }
}
